/*
 * Runs one conversion as soon as the screen opens and carries it through three steps. The view
 * model's converter call answers through mutableCoinConversion, then the wallet is reloaded, then
 * the user stats are synced before HomeActivity opens. isConverting is set when a request starts
 * and cleared only on a failed answer. So the converter button can retry after a failure, but is
 * ignored while a request runs and after a success. The gem figure shown first is a local
 * estimate, and the reloaded wallet replaces it.
 */
package com.jalvovex.creator.ui.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.jalvovex.creator.R
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.databinding.ActivityCoinCinversionBinding
import com.jalvovex.creator.interfaces.OnActionCompleted
import com.jalvovex.creator.models.MsgType
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.HomeActivity
import com.jalvovex.creator.ui.billing.CoinsXpResponse
import com.jalvovex.creator.utils.PurchaseUtil
import com.jalvovex.creator.utils.Utils
import retrofit2.Response

/**
 * Shown after sign-in (OtpVerificationActivityV2) or at start (SplashActivity) while the account
 * still holds coins (coins_to_gems false). It shows the balance and the rate of extra COINS_RATIO
 * (coins per gem), converts the coins on the server, reloads the wallet, then syncs the purchases
 * and opens HomeActivity, as the OTP screen does for a converted account. A failed conversion
 * stays here; tapping the converter tries again. The FAQ icon opens the FAQ page.
 */
class CoinConversionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCoinCinversionBinding
    private val viewModel by viewModels<LoginViewModel>()
    private val screenName = "CoinConversionActivity"
    private var coinsRatio: String? = null
    private var isConverting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoinCinversionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        coinsRatio = intent.getStringExtra("COINS_RATIO")
        setBalance()
        setObserver()
        binding.ivCoinsConverter.setOnClickListener {
            // convertCoins returns before setting isConverting when there is no network, so a
            // later tap always tries again.
            if (!Utils.isDoubleClick() && !isConverting) convertCoins()
        }
        binding.ivFaqs.setOnClickListener {
            Utils.openWebView(this, SingletonUserInfo.getInstance().faqUrl(), "FAQ's")
        }
        // The conversion starts without a tap; the observer is set just above so it receives this
        // answer.
        convertCoins()
    }

    override fun onResume() {
        super.onResume()
        Utils.setFirebaseAndGA(screenName)
    }

    private fun setBalance() {
        // A missing or non-numeric stored balance counts as 0 coins.
        val coins = SingletonUserInfo.getInstance().walletBalance?.toLongOrNull() ?: 0L
        val ratio = coinsRatio?.toDoubleOrNull()
        binding.beforeWeProceed.text = getString(R.string.str_before_we_proceed)
        binding.txtCoins.text = getString(R.string.str_coins_to_gems)
        binding.txtSubCoins.text = getString(R.string.str_coins_ratio, coinsRatio ?: "")
        binding.tvCoins.text = coins.toString()
        // The estimate is truncated: 255 coins at ratio "10" give 25.5, shown as 25. A missing,
        // non-numeric, zero or negative ratio leaves it blank.
        binding.tvGems.text = if (ratio != null && ratio > 0) (coins / ratio).toLong().toString() else ""
    }

    private fun setObserver() {
        // Any non-null answer whose error is not true counts as success, including a null error.
        viewModel.mutableCoinConversion.observe(this) { response ->
            if (response != null && response.error != true) {
                Utils.sendEventGA(screenName, "Coin Conversion API", "Success")
                loadWallet()
            } else {
                isConverting = false
                binding.converterProgressView.visibility = View.GONE
                // The first error message is preferred, then the answer's message, then the
                // generic text.
                val msg = response?.errorMessages?.firstOrNull() ?: response?.message
                Utils.sendEventGA(screenName, "Coin Conversion API", "Failed : $msg")
                Utils.showToastMsg(this, msg ?: getString(R.string.str_something_wrong))
            }
        }
    }

    private fun convertCoins() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.showToastMsg(this, getString(R.string.str_network_not_available))
            return
        }
        isConverting = true
        binding.diamondView.visibility = View.GONE
        binding.converterProgressView.visibility = View.VISIBLE
        binding.converterProgressView.playAnimation()
        viewModel.getCOinConverter()
    }

    /** The converted balance comes from the server's wallet; a failed reload keeps the old one. */
    private fun loadWallet() {
        val token = SingletonUserInfo.getInstance().userToken
        NewApiClient.get().getCoinsXp(token, "1.1.0").enqueue(object : RestCallBack<CoinsXpResponse>() {
            override fun onResponseSuccess(response: Response<CoinsXpResponse>?) {
                val coins = response?.body()?.data?.coins
                if (response?.body()?.statusCode == 200 && coins != null) {
                    SingletonUserInfo.getInstance().setUpWalletBalance(coins)
                }
                // onConverted gets the coins field whatever the statusCode; only a 200 with coins
                // updates the stored balance.
                runOnUiThread { onConverted(coins) }
            }

            override fun onResponseFailure(errorCode: Int, msg: String?) {
                // A failed reload still moves on to HomeActivity, with the estimate left in place.
                runOnUiThread { onConverted(null) }
            }
        })
    }

    private fun onConverted(gems: String?) {
        binding.converterProgressView.visibility = View.GONE
        binding.diamondView.visibility = View.VISIBLE
        binding.diamondView.playAnimation()
        // Null keeps the estimate from setBalance.
        if (gems != null) binding.tvGems.text = gems
        PurchaseUtil.getUserStats(this, SingletonUserInfo.getInstance().userToken, object : OnActionCompleted {
            override fun actionCompleted(msgType: MsgType, message: String) {
                // HomeActivity opens for any msgType the stats sync reports, and this screen
                // finishes.
                startActivity(Intent(this@CoinConversionActivity, HomeActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
                finish()
            }
        })
    }
}
