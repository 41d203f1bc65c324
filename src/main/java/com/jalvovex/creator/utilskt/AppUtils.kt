package com.jalvovex.creator.utilskt

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.LayoutPaynowDialogBinding
import com.jalvovex.creator.interfaces.ContentPurchaseResponse
import com.jalvovex.creator.ui.billing.LowWalletBalanceDialog
import com.jalvovex.creator.ui.billing.NearestCoinPackageDialog
import com.jalvovex.creator.utils.ApiUtil
import com.jalvovex.creator.utils.Utils

object AppUtils {

    /**
     * What watching a live needs: Bluetooth audio routing from Android 12.
     */
    @JvmField
    val AGORA_AUDIENCE_PERMISSIONS: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) arrayOf(Manifest.permission.BLUETOOTH_CONNECT)
        else arrayOf()

    /**
     * What joining a live as co-host needs: camera, microphone and, from Android 12, Bluetooth.
     */
    @JvmField
    val AGORA_BROADCASTER_PERMISSIONS: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        else arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /**
     * The wallet balance held for the signed-in user; 0 when none is stored or it is not a number.
     */
    @JvmStatic
    fun getUserCoinBalance(): Long {
        return SingletonUserInfo.getInstance().walletBalance?.trim()?.toLongOrNull() ?: 0L
    }

    /**
     * Offers coins. With coins missing (requiredCoins > 0) the low-balance sheet comes first and
     * its Recharge opens the package sheet; otherwise the package sheet opens at once. The package
     * sheet reports a purchase through onResult(true, sheet).
     */
    @JvmStatic
    fun showNearestCoinPkgBottomDialog(
        fm: FragmentManager,
        screenName: String,
        screen: String,
        item: String,
        requiredCoins: Long,
        onResult: (Boolean, NearestCoinPackageDialog) -> Unit
    ) {
        if (requiredCoins > 0) {
            LowWalletBalanceDialog.newInstance(fm) { lowBalanceDialog ->
                if (!Utils.isNetworkAvailable(lowBalanceDialog.requireContext())) {
                    lowBalanceDialog.showToast(lowBalanceDialog.getString(R.string.msg_internet_connection))
                } else {
                    lowBalanceDialog.dismiss()
                    NearestCoinPackageDialog.newInstance(fm, screenName, screen, item, requiredCoins, onResult)
                }
            }
        } else {
            NearestCoinPackageDialog.newInstance(fm, screenName, screen, item, requiredCoins, onResult)
        }
    }

    /**
     * Asks to pay coins for a content (entityType "photo", "video", ... of entity, e.g.
     * "chat_contents"). With enough coins Pay Now buys it and hands the price back through
     * contentPurchaseResponse; otherwise Recharge opens the coin package sheet for what is missing.
     */
    @JvmStatic
    fun showPayNowDialog(
        activity: Activity,
        fm: FragmentManager,
        screenName: String,
        entityType: String,
        coins: String,
        entity: String,
        contentId: String,
        contentPurchaseResponse: ContentPurchaseResponse,
        screen: String,
        item: String
    ) {
        val price = coins.trim().toLongOrNull() ?: 0L
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = LayoutPaynowDialogBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.txtTitle.text = activity.getString(R.string.str_unlock_entity, entityType)
        binding.txtCoins.text = activity.getString(R.string._n_coins_new, coins)

        fun bindBalance() {
            val enough = getUserCoinBalance() >= price
            binding.tvInsufficientBlance.text = activity.getString(R.string.str_insufficient_balance)
            binding.tvInsufficientBlance.visibility = if (enough) View.GONE else View.VISIBLE
            binding.txtPaynow.text = activity.getString(if (enough) R.string.str_pay_now else R.string.str_recharge_now)
        }
        bindBalance()

        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.txtPaynow.setOnClickListener {
            if (Utils.isDoubleClick()) return@setOnClickListener
            if (!Utils.isNetworkAvailable(activity)) {
                Utils.showToastMsg(activity, activity.getString(R.string.msg_internet_connection))
                return@setOnClickListener
            }
            val missing = price - getUserCoinBalance()
            if (missing > 0) {
                showNearestCoinPkgBottomDialog(fm, screenName, screen, item, missing) { isSuccess, sheet ->
                    sheet.dismiss()
                    if (isSuccess && dialog.isShowing) bindBalance()
                }
            } else {
                val purchaseMap = HashMap<String, String>()
                purchaseMap["entity"] = entity
                purchaseMap["entity_id"] = contentId
                purchaseMap["coins"] = price.toString()
                purchaseMap["v"] = "1.1.0"
                dialog.dismiss()
                ApiUtil.callContentPurchaseApi(activity, purchaseMap, price.toInt(), contentPurchaseResponse, screen, item)
            }
        }
        dialog.show()
    }
}
