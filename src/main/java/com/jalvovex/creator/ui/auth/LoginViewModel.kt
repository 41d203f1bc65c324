/*
 * Resolves a country code for the login screen and loads coin conversion data, handing every
 * result to observers through LiveData rather than through return values. getCountryNameCode reads
 * the cached ip_address and country_code from shared preferences. With no IP, it fetches the
 * public IP on a background thread, stores it and calls the location API. With an IP but no
 * country code, it calls the location API directly. With both, it posts the cached code. Each
 * failure path posts "all" to mutableCountryCode, so observers always receive some value.
 */
package com.jalvovex.creator.ui.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.models.CoinsConvertRespModel
import com.jalvovex.creator.retrofit.CCApiClient
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import java.net.HttpURLConnection
import java.net.URL
import java.util.Scanner
import kotlin.concurrent.thread
import retrofit2.Response

class LoginViewModel : ViewModel() {

    private val screenName = "LoginScreen"
    /**
     * Filled either from the cached preference or from the ipify response, and sent as the lookup
     * argument to the location API.
     */
    var mIpAddress: String = ""
    var mutableCountryCode: MutableLiveData<String> = MutableLiveData()
    val mutableSendOtpResponse = MutableLiveData<RequestOtpResponse>()
    val mutableVerifyOtpResponse = MutableLiveData<String>()
    val allApiSuccess = MutableLiveData<Boolean>()
    val timerLiveData = MutableLiveData<String>()
    val mutableUpdateResponse = MutableLiveData<String>()
    val loginHashMap = HashMap<String, String>()

    fun getCountryNameCode() {
        val countryCode = PPSharedPreference.getInstance().sharedPreferences.getString("country_code","")
        val ipAddress = PPSharedPreference.getInstance()?.sharedPreferences?.getString("ip_address","").toString()
        if (ipAddress.isEmpty()) {
            getIpAddress()
        } else {
            mIpAddress = ipAddress
            // isNullOrEmpty covers both a null from getString and the empty default, so either
            // case triggers a fresh location lookup.
            if (countryCode.isNullOrEmpty())
                getDeviceLocationApi()
            else
            {
                mutableCountryCode.postValue(countryCode.toString())
                mIpAddress=ipAddress
            }

        }
    }

    fun getDeviceLocationApi() {
        CCApiClient.get()?.getDeviceLoction(mIpAddress, "YOUR_LOCATION_API_KEY")
                ?.enqueue(object : RestCallBack<DeviceLocationModel>() {
                    override fun onResponseSuccess(response: Response<DeviceLocationModel>?) {
                        // A null response, null body or empty countryCode all fall through to
                        // "all", the same fallback used on failure.
                        if (!response?.body()?.countryCode.isNullOrEmpty()) {
                            mutableCountryCode.postValue(response?.body()?.countryCode.toString())
                        } else
                            mutableCountryCode.postValue("all")
                    }

                    override fun onResponseFailure(errorCode: Int, msg: String?) {
                        mutableCountryCode.postValue("all")
                    }
                })
    }

    /**
     * Runs on a separate thread because HttpURLConnection blocks. The "\\A" delimiter makes next()
     * return the whole body as one token. An exception here is printed and mutableCountryCode
     * is posted "all".
     */
    fun getIpAddress() {
        thread {
            try {
                val con = URL("https://api.ipify.org").openConnection() as HttpURLConnection
                con.setRequestProperty("User-Agent", "Mozilla/5.0")
                Scanner(con.getInputStream(), "UTF-8").useDelimiter("\\A").use { scanner ->
                    mIpAddress = scanner.next()
                    // mIpAddress must be assigned before this call because getDeviceLocationApi
                    // reads it as the request argument.
                    getDeviceLocationApi()
                    PPSharedPreference.getInstance()?.sharedPreferences?.edit()?.putString("ip_address", mIpAddress)?.apply()
                }
                con.disconnect()
            } catch (e: Exception) {
                e.printStackTrace()
                mutableCountryCode.postValue("all")
            }

        }
    }


    // Coin converter api

    val mutableCoinConversion: MutableLiveData<CoinsConvertRespModel> = MutableLiveData()
    /**
     * Returns the same LiveData instance on every call while the request is still pending; the
     * body arrives later through postValue, and a missing body or any failure posts null.
     */
    fun getCOinConverter(): MutableLiveData<CoinsConvertRespModel> {
        val userTokenPlaceHolder = SingletonUserInfo.getInstance()?.userToken
        NewApiClient.get()?.coinConversion(userTokenPlaceHolder)
                ?.enqueue(object : RestCallBack<CoinsConvertRespModel>() {
                    override fun onResponseSuccess(response: Response<CoinsConvertRespModel>?) {
                        response?.body()?.let {
                            mutableCoinConversion.postValue(it)
                        } ?: kotlin.run {
                            mutableCoinConversion.postValue(null)
                        }
                    }

                    override fun onResponseFailure(errorCode: Int, msg: String?) {
                        mutableCoinConversion.postValue(null)

                    }

                })
        return mutableCoinConversion
    }
}
