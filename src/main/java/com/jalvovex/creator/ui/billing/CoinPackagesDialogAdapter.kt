/*
 * Shows in-app coin packages as RecyclerView rows and reports taps through onItemClick. Each tap
 * passes the row position, the package and an action string: "buy" for the row and "more" for the
 * extra button. onCreateViewHolder inflates a row binding. onBindViewHolder hands the package at
 * that position to MyViewHolder.bindData, which fills the texts, the selection state and the click
 * listeners.
 */
package com.jalvovex.creator.ui.billing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalvovex.creator.R
import com.jalvovex.creator.databinding.ItemInappPackageDialogBinding
import com.jalvovex.creator.models.sqlite.InAppPackages
import com.jalvovex.creator.utils.Utils

import java.util.ArrayList

/**
 * The list is held by reference, so getItemCount and the single-package check read its current
 * size. After the list changes, the adapter needs a notify call before rows redraw.
 */
class CoinPackagesDialogAdapter(
    private val mContext: Context,
    private val inAppPackagesList: ArrayList<InAppPackages>,
    private val onItemClick: (position: Int, inAppProductItem: InAppPackages?, action: String) -> Unit,
) :
    RecyclerView.Adapter<CoinPackagesDialogAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding = ItemInappPackageDialogBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) = with(inAppPackagesList[position]) {
        holder.bindData(this)
    }

    override fun getItemCount(): Int {
        return inAppPackagesList.size
    }

    inner class MyViewHolder(val binding: ItemInappPackageDialogBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(inAppProductItem: InAppPackages?) {
            with(inAppProductItem) {
                /*show best selling only if coins are 99*/
                binding.tvBestSelling.visibility = if (this?.coins == 99) View.VISIBLE else View.GONE
                // A null package or null coins gives an empty count argument to the formatted
                // string, and a null price shows an empty label.
                binding.tvCoinCount.text = mContext.getString(R.string._n_coins_new, this?.coins?.toString() ?: "")
                binding.tvBuyCoins.text = this?.price ?: ""
            }
            /*show the more option only when a single package is listed.*/
            binding.ivMorePackages.visibility = if (inAppPackagesList.size == 1) View.VISIBLE else View.GONE
            // Selection comes from the package object itself, so highlighting a row means setting
            // isSelected on the item and rebinding it.
            binding.layoutPackage.isSelected = inAppProductItem?.isSelected ?: false

            binding.layoutPackage.setOnClickListener {
                // adapterPosition is -1 when the holder is no longer bound to a row, so such taps
                // are dropped. Taps for which Utils.isDoubleClick returns true are ignored as
                // well.
                if (adapterPosition > -1 && !Utils.isDoubleClick()) {
                    onItemClick.invoke(adapterPosition, inAppProductItem, "buy")
                }
            }
            // This listener checks only Utils.isDoubleClick before sending the "more" action.
            binding.ivMorePackages.setOnClickListener {
                if (!Utils.isDoubleClick()) {
                    onItemClick.invoke(adapterPosition, inAppProductItem, "more")
                }
            }
        }

    }

}
