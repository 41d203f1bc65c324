/*
 * Opens with a progress bar and the stored balance, then builds a BillingHelper whose callbacks
 * drive the rest. displayPackages fills and sorts allPackages, then picks the nearest package and
 * shows it alone. showToast ends a failure, and updateWalletBalance ends a purchase. The adapter
 * holds shownPackages itself, so that list is changed in place and then notified. Callbacks may
 * arrive after the view is gone, so they check _binding or reach it through safe calls instead of
 * the throwing binding getter.
 */
package com.jalvovex.creator.ui.billing

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.DialogNearestPackageBinding
import com.jalvovex.creator.models.sqlite.InAppPackages
import com.jalvovex.creator.utils.MoEngageUtil
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utilskt.FbAppEventsLogger
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The coin package sheet: the Play packages (through BillingHelper) with the smallest one that
 * covers requiredCoins pre-selected and shown alone; "more" lists them all. A successful purchase
 * (wallet credited by BillingHelper) is reported as onResult(true, this) and closes the sheet.
 */
class NearestCoinPackageDialog(
    private val screenName: String,
    private val screen: String,
    private val item: String,
    private val requiredCoins: Long,
    private val onResult: (Boolean, NearestCoinPackageDialog) -> Unit
) : BottomSheetDialogFragment(), BillingHelper.BillingPageInterface {
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that span throws.
     */
    private var _binding: DialogNearestPackageBinding? = null
    private val binding get() = _binding!!
    private var billingHelper: BillingHelper? = null
    /**
     * Every package, sorted by coins ascending; shownPackages holds some or all of these same
     * instances.
     */
    private val allPackages = ArrayList<InAppPackages>()
    private val shownPackages = ArrayList<InAppPackages>()
    /**
     * The package the recharge button buys; null until displayPackages picks one.
     */
    private var selectedPackage: InAppPackages? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The window is full width with a transparent background, so only the layout's own
            // background shows.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogNearestPackageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MoEngageUtil.actionClicked(screenName)
        showBalance()
        // The shortfall line shows only for a positive requiredCoins.
        if (requiredCoins > 0) {
            binding.tvCoinsNeeded.visibility = View.VISIBLE
            binding.tvCoinsNeeded.text = getString(R.string.str_coins_needed, requiredCoins.toString())
        } else {
            binding.tvCoinsNeeded.visibility = View.GONE
        }
        binding.rvPurchaseCoinList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPurchaseCoinList.adapter = CoinPackagesDialogAdapter(requireContext(), shownPackages) { _, pack, action ->
            onPackageClick(pack, action)
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnRechargeNow.setOnClickListener {
            if (!Utils.isDoubleClick()) purchase(selectedPackage)
        }

        // The progress shows until displayPackages or showToast hides it.
        showProgress()
        billingHelper = BillingHelper(this, requireActivity()).also { it.initialize() }
    }

    private fun showBalance() {
        binding.tvCoinBalance.text = SingletonUserInfo.getInstance().walletBalance ?: "0"
    }

    /**
     * Any action other than "more" and "buy" is ignored.
     */
    private fun onPackageClick(pack: InAppPackages?, action: String) {
        when (action) {
            "more" -> showPackages(allPackages)
            "buy" -> {
                select(pack)
                purchase(pack)
            }
        }
    }

    private fun select(pack: InAppPackages?) {
        // Packages are compared by identity, so only that instance is flagged; null clears every
        // flag.
        allPackages.forEach { it.isSelected = it === pack }
        selectedPackage = pack
        binding.rvPurchaseCoinList.adapter?.notifyDataSetChanged()
    }

    private fun purchase(pack: InAppPackages?) {
        // The recharge button reaches here with null when nothing has been picked, for instance
        // after an empty package list.
        if (pack == null) {
            showToast(getString(R.string.str_select_package))
            return
        }
        FbAppEventsLogger.coinsPurchaseInitiated(screen, item, pack)
        billingHelper?.purchasePackage(pack)
    }

    private fun showPackages(packages: List<InAppPackages>) {
        shownPackages.clear()
        shownPackages.addAll(packages)
        binding.rvPurchaseCoinList.adapter?.notifyDataSetChanged()
    }

    override fun displayPackages(packages: List<InAppPackages>) {
        // The answer can come after onDestroyView; then nothing is shown.
        if (_binding == null) return
        hideProgress()
        allPackages.clear()
        // A package with no coins counts as 0, so it sorts first.
        allPackages.addAll(packages.sortedBy { (it.coins ?: 0).toLong() })
        // The nearest package is the smallest that covers what is missing, else the largest.
        val nearest = allPackages.firstOrNull { (it.coins ?: 0).toLong() >= requiredCoins } ?: allPackages.lastOrNull()
        // With packages of 100, 500 and 1000 coins, requiredCoins 300 picks 500, 2000 picks 1000,
        // and 0 picks 100. An empty list selects nothing and shows the empty full list.
        select(nearest)
        showPackages(if (nearest != null) listOf(nearest) else allPackages)
    }

    override fun showToast(msg: String?) {
        // Nothing runs once the fragment has no activity. The toast also ends any progress, since
        // failures are reported through it.
        activity?.runOnUiThread {
            hideProgress()
            context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
        }
    }

    override fun updateWalletBalance(pack: InAppPackages?, order: Order?) {
        FbAppEventsLogger.coinsPurchased(screen, item, pack, order)
        // onResult fires even when the view has gone. The sheet is dismissed only while still
        // added, and dismissAllowingStateLoss does not throw after the state is saved.
        if (_binding != null) showBalance()
        onResult(true, this)
        if (isAdded) dismissAllowingStateLoss()
    }

    override fun hideProgress() {
        _binding?.progressBar?.visibility = View.GONE
    }

    override fun showProgress() {
        _binding?.progressBar?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "NearestCoinPackageDialog"

        @JvmStatic
        fun newInstance(
            fm: FragmentManager, screenName: String, screen: String, item: String, requiredCoins: Long,
            onResult: (Boolean, NearestCoinPackageDialog) -> Unit
        ): NearestCoinPackageDialog {
            // The sheet is shown at once under TAG and returned to the caller.
            val frag = NearestCoinPackageDialog(screenName, screen, item, requiredCoins, onResult)
            frag.isCancelable = true
            frag.show(fm, TAG)
            return frag
        }
    }
}
