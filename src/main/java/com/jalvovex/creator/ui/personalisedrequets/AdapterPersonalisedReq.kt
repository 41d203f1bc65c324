/*
 * Shows ledger entries as request rows, each with a name, a coin total and a reformatted creation
 * date. Rows are appended through add or addAll, and each insertion is notified one item at a
 * time. A blank entry can be appended as a loading footer, and removeLoadingFooter later drops the
 * last entry only when its id is null. bindData fills a row only when the entry and its id are
 * non-null, so rows without an id keep whatever the views already showed.
 */
package com.jalvovex.creator.ui.personalisedrequets

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvovex.creator.databinding.ItemPersonalisedRequestsBinding
import com.jalvovex.creator.models.ledger.LedgerInnerObject
import com.jalvovex.creator.utils.Utils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class AdapterPersonalisedReq(val mContext: Context) :
    RecyclerView.Adapter<AdapterPersonalisedReq.WalletHistoryViewHolder>() {
    val ledgerList = ArrayList<LedgerInnerObject>()
    private var isInternet = true

    inner class WalletHistoryViewHolder(private val binding: ItemPersonalisedRequestsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(ledgerObject: LedgerInnerObject?) {
            if (null != ledgerObject && ledgerObject.id != null) {

                binding.tvRequestName.text = ledgerObject.meta_info.name
                binding.tvRequestPrice.text = ledgerObject.total_coins.toString()

                // Utils.removeOrdinals is applied to the stored timestamp, the result is parsed
                // with the first pattern, and it is rewritten as day, short English month name and
                // year. An empty created_at gives an empty date text. A value that does not match
                // the pattern makes parse throw ParseException, which is not caught here.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH)
                val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                val date = if (TextUtils.isEmpty(ledgerObject.created_at))
                    null
                else
                    inputFormat.parse(
                        Utils.removeOrdinals(
                            ledgerObject.created_at
                        )
                    )
                val transactionDate = if (date == null) "" else outputFormat.format(date)
                binding.tvBookingDate.text = transactionDate
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletHistoryViewHolder {
        val binding = ItemPersonalisedRequestsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return WalletHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WalletHistoryViewHolder, position: Int) {
        val result = ledgerList[position]
        holder.bindData(result)
    }

    override fun getItemCount(): Int {
        return ledgerList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row its own view type, so the recycled view pool reuses a
     * holder only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Entries are added one by one, so each gets its own notifyItemInserted call.
     */
    fun addAll(contentsList: List<LedgerInnerObject>) {
        for (obj in contentsList) {
            add(obj)
        }
    }

    fun add(r: LedgerInnerObject) {
        ledgerList.add(r)
        notifyItemInserted(ledgerList.size - 1)
    }

    fun addLoadingFooter() {
        add(LedgerInnerObject())
    }

    fun clear() {
        ledgerList.clear()
        notifyDataSetChanged()
    }

    /**
     * The list must be non-empty: with no entries, position is -1 and the lookup throws. The last
     * entry is removed only when its id is null, so after real data has been appended this call
     * leaves the list unchanged.
     */
    fun removeLoadingFooter() {
        val position = ledgerList.size - 1
        val result = getItem(position)
        if (result.id == null) {
            ledgerList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    private fun getItem(position: Int): LedgerInnerObject {
        return ledgerList[position]
    }

    fun updateNoInternet(isInternet: Boolean) {
        this.isInternet = isInternet
        notifyDataSetChanged()
    }
}
