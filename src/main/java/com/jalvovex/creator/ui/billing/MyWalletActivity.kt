/*
 * Shows the user's wallet balance and wallet id, hosts the purchase history list, and refreshes
 * both after a balance-updated broadcast. setData first draws the balance cached in
 * SingletonUserInfo. callUpdateCoins then fetches the balance from the server and writes it back
 * to the coins field and to the singleton. The broadcast receiver only raises a flag. onResume
 * reads that flag, fetches again and reloads the history's first page. The receiver is registered
 * in onCreate and unregistered in onDestroy.
 */
package com.jalvovex.creator.ui.billing

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.ActivityMyWalletBinding
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.utils.MoEngageUtil
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utils.ViewUtils
import com.jalvovex.creator.utilskt.EventConstant
import retrofit2.Response

class MyWalletActivity : AppCompatActivity() {
    
    private lateinit var binding: ActivityMyWalletBinding
    /**
     * Stays null until a fetch succeeds with non-null coins. onResume uses it to choose between
     * fetching and redrawing the cached balance.
     */
    private var coins: String? = null
    /**
     * Read once in onCreate, with an empty string as the default when no token is stored.
     */
    private var token: String? = null
    private var balanceUpdateReceiver: BroadcastReceiver? = null
    private var balanceUpdatedIntentFilter: IntentFilter? = null
    /**
     * Set by the receiver and cleared in onResume, so each broadcast causes at most one refresh
     * per resume.
     */
    private var isBalanceUpdated = false

    companion object {
        private const val TAG = "TestWalletActivity"
        const val ACTION_BALANCE_UPDATED = "balanceUpdated"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        token = PPSharedPreference.getInstance().sharedPreferences.getString("auth_token", "")
        setData()
        // The history fragment is the first one added to this manager, which is how
        // updatePurchaseHistory finds it later.
        val fragmentPurchaseHistory = FragmentPurchaseHistory()
        supportFragmentManager.beginTransaction()
            .replace(R.id.contentFragment, fragmentPurchaseHistory, fragmentPurchaseHistory.javaClass.simpleName)
            .commit()
        initListeners()
        initBroadcastReceiver()
    }

    private fun initListeners() {
        binding.backLayout.setOnClickListener { onBackPressed() }
        binding.cvWallet.setOnClickListener {
            MoEngageUtil.actionClicked("Wallet_Coins_Tab_GoogleWallet")
            // EventConstant.WALLET is passed for both arguments of the purchase screen.
            ActivityPurchaseCoinsGBillingLib.launch(this@MyWalletActivity, EventConstant.WALLET, EventConstant.WALLET)
        }
        binding.ivInfo.setOnClickListener { showWalletInfo() }
        binding.ivCopyWalletId.setOnClickListener {
            val walletId = SingletonUserInfo.getInstance().getUserDetails()?.id
            if (!walletId.isNullOrEmpty()) {
                Utils.copyToClipboard(this@MyWalletActivity, walletId)
            }
        }
    }

    /**
     * From Tiramisu on, RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. Older
     * versions register without an export flag.
     */
    private fun initBroadcastReceiver() {
        // Marks the balance as stale so it is reloaded on the next resume
        balanceUpdateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                isBalanceUpdated = true
            }
        }
        balanceUpdatedIntentFilter = IntentFilter(ACTION_BALANCE_UPDATED)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(balanceUpdateReceiver, balanceUpdatedIntentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(balanceUpdateReceiver, balanceUpdatedIntentFilter);
        }
    }

    /**
     * On the first resume, coins is null, so the balance is fetched. Later resumes only redraw the
     * cached balance unless a broadcast set the flag, which forces a new fetch and a history
     * reload. When the flag is set and coins is still null, callUpdateCoins runs twice.
     */
    override fun onResume() {
        if (coins == null) {
            callUpdateCoins()
        } else {
            setData()
        }
        Log.d(TAG, "onResume -> isBalanceUpdated : $isBalanceUpdated")
        if (isBalanceUpdated) {
            isBalanceUpdated = false
            Log.d(TAG, "onResume -> calling callUpdateCoins & updatePurchaseHistory")
            callUpdateCoins()
            updatePurchaseHistory()
        }
        super.onResume()
    }

    /**
     * Only index 0 of the fragment list is checked. If it is not an added FragmentPurchaseHistory,
     * nothing is reloaded.
     */
    private fun updatePurchaseHistory() {
        Log.d(TAG, "updatePurchaseHistory called")
        val fragments = supportFragmentManager.fragments
        if (fragments.size > 0){

            Log.d(TAG, "updatePurchaseHistory -> fragment.size() > 0");
            if (fragments[0] is FragmentPurchaseHistory && fragments[0].isAdded) {
                Log.d(TAG, "updatePurchaseHistory -> fragment.get(0) is of FragmentPurchaseHistory type");
                (fragments[0] as FragmentPurchaseHistory).loadFirstPage()
                Log.d(TAG, "updatePurchaseHistory -> ((FragmentPurchaseHistory) fragments.get(0)).loadFirstPage() called");


            }
        }

    }

    /**
     * With a non-empty cached balance, the loading label shows for 1000 ms before the balance
     * appears. With a null or empty cache, "0" is set at once and the visibility of both views is
     * left unchanged.
     */
    private fun setData() {
        if (SingletonUserInfo.getInstance().walletBalance != null && SingletonUserInfo.getInstance().walletBalance.isNotEmpty()) {
            binding.tvLoading.visibility = View.VISIBLE
            binding.tvXpCount.visibility = View.GONE
            // A no-argument Handler posts to the looper of the current thread, which is the main
            // thread here.
            val handler = Handler()
            handler.postDelayed({
                ViewUtils.setText(binding.tvXpCount, SingletonUserInfo.getInstance().walletBalance)
                binding.tvXpCount.visibility = View.VISIBLE
                binding.tvLoading.visibility = View.GONE
            }, 1000)
        } else {
            ViewUtils.setText(binding.tvXpCount, "0")
        }
        // Uses the same null-or-empty check that guards the copy button. An empty id hides the
        // whole wallet id row.
        // getUserDetails() loads the user from prefs when it is not in memory yet.
        val walletId = SingletonUserInfo.getInstance().getUserDetails()?.id
        if (!walletId.isNullOrEmpty()) {
            ViewUtils.setText(binding.tvWalletId, walletId)
            binding.llWalletId.visibility = View.VISIBLE
        } else {
            binding.llWalletId.visibility = View.GONE
        }
    }

    /**
     * The loading label is shown until the call returns. Only a body with statusCode 200, non-null
     * data and non-null coins updates the field, the text and the singleton cache.
     */
    private fun callUpdateCoins() {
        binding.tvLoading.visibility = View.VISIBLE
        Log.d(TAG, "onUpdateCoins called")
        NewApiClient.get().getCoinsXp(token!!, "1.1.0").enqueue(object : RestCallBack<CoinsXpResponse?>() {
            override fun onResponseSuccess(response: Response<CoinsXpResponse?>) {
                Log.d(TAG, "onUpdateCoins -> onResponseSuccess called")
                binding.tvLoading.visibility = View.GONE
                binding.tvXpCount.visibility = View.VISIBLE
                if (response.body() != null) {
                    Log.d(TAG, "onUpdateCoins -> onResponseSuccess response.body() != null")
                    // A body that reports a code such as 401 only hides the loading label and
                    // leaves the shown balance as it was.
                    if (response.body()?.statusCode != null && response.body()?.statusCode == 200) {
                        Log.d(TAG, "onUpdateCoins -> onResponseSuccess response.body().status_code == 200")
                        if (response.body()!!.data != null) {
                            Log.d(TAG, "onUpdateCoins -> onResponseSuccess response.body().data != null")
                            if (response.body()!!.data?.coins != null) {
                                Log.d(TAG, "onUpdateCoins -> onResponseSuccess response.body().data.coins != null")
                                coins = response.body()!!.data?.coins
                                Log.d(TAG, "onUpdateCoins -> onResponseSuccess response.body().data.coins : $coins")
                                ViewUtils.setText(binding.tvXpCount, response.body()!!.data?.coins)
                                SingletonUserInfo.getInstance().setUpWalletBalance(response.body()!!.data?.coins)
                            }
                        }
                    }
                } else {
                    // A null body toasts the HTTP response message, and the coins field stays
                    // unchanged.
                    Log.d(TAG, "onUpdateCoins -> onResponseSuccess response.body() == null")
                    Utils.showToastMsg(applicationContext, response.message())
                }
            }

            // setData redraws the cached balance after the label is hidden. With a non-empty
            // cache, this shows the loading label again for 1000 ms.
            override fun onResponseFailure(errorCode: Int, msg: String) {
                Log.d(TAG, "onUpdateCoins -> onResponseFailure")
                binding.tvLoading.visibility = View.GONE
                setData()
                Utils.showToastMsg(applicationContext, msg)
            }
        })
    }

    /**
     * The dialog has only the inflated layout and no buttons. It stays open until the user cancels
     * it.
     */
    private fun showWalletInfo() {
        val view = View.inflate(this, R.layout.dialog_wallet_info, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(view)
        builder.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in initBroadcastReceiver, which onCreate calls.
        unregisterReceiver(balanceUpdateReceiver)
    }
}
