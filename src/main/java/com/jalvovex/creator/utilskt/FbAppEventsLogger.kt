/*
 * Sends analytics events to the Facebook App Events SDK. Each method fills a Bundle with screen,
 * item, coin, user or booking fields and logs it under an EventConstant name. Every call gets a
 * fresh AppEventsLogger from the application context through the logger getter, so no logger state
 * is kept between calls. Each event except addEvents also carries the current Date's toString as
 * its activity date.
 */
package com.jalvovex.creator.utilskt

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.jalvovex.creator.RazrApplication
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.models.sqlite.InAppPackages
import com.jalvovex.creator.ui.auth.User
import com.jalvovex.creator.ui.billing.Order
import java.util.Date

object FbAppEventsLogger {

    /**
     * A getter rather than a stored field, so every access builds a new logger bound to the
     * application context.
     */
    private val logger : AppEventsLogger
        get() = AppEventsLogger.newLogger(RazrApplication.getAppContext())

    /**
     * Logs a bare event name with no parameters.
     */
    fun addEvents(eventStr: String) {
        logger.logEvent(eventStr)
    }

    fun logLoginSignup(isNewUser: String, user: User?) {
        val bundle = Bundle()
        val date = Date()
        bundle.putString(EventConstant.DATE_OF_ACTIVITY, date.toString())
        // Only the exact string "1" counts as a new user and logs SIGNUP_COMPLETE with profile
        // fields. Anything else logs LOGIN with the login type. A null user leaves those fields as
        // null values.
        if (isNewUser == "1") {
            bundle.putString("first_name", user?.firstName)
            bundle.putString("last_name", user?.lastName)
            bundle.putString("customer_id", user?.id)
            bundle.putString("dob", user?.dob)
            bundle.putString("gender", user?.gender)
            bundle.putBoolean("isLoggedIn", true)
            bundle.putString("source", "NA")
            // The IP comes from shared preferences, falling back to an empty string when the key
            // is missing. A missing preference instance gives null.
            val mIpAddress = PPSharedPreference.getInstance()?.sharedPreferences?.getString("ip_address","")
            bundle.putString("ip_address",mIpAddress)
            bundle.putString("app_website", "app")

            logger.logEvent(EventConstant.SIGNUP_COMPLETE, bundle)

        } else {
            bundle.putString("login_type", user?.identity)
            bundle.putBoolean("isLoggedIn", true)
            bundle.putString("source", "NA")
            bundle.putString(EventConstant.PLATFORM, "android")
            logger.logEvent(EventConstant.LOGIN, bundle)
        }
    }

    /**
     * Logs a live-stream click from the home screen with the creator and user ids.
     */
    fun creatorLiveClicked(creatorId: String?, userId: String?, creatorName: String?) {
        val bundle = Bundle()

        bundle.putString(
            EventConstant.PAGE, EventConstant.HOMESCREEN_APP
        )
        bundle.putString(
            EventConstant.CREATOR_ID, creatorId
        )
        bundle.putString(
            EventConstant.USER_ID, userId
        )
        bundle.putString(
            EventConstant.CREATOR_NAME, creatorName
        )
        bundle.putString(
            EventConstant.PLATFORM, "android"
        )
        var date = Date()
        bundle.putString(EventConstant.DATE_OF_ACTIVITY, date.toString())

        logger.logEvent(EventConstant.CREATORLIVE_CLICKED, bundle)
    }

    fun coinsPurchased(
        screen: String, item: String, inAppPackages: InAppPackages?, order: Order?
    ) {
        val bundle = Bundle()
        bundle.putString(EventConstant.SCREEN, screen)
        bundle.putString(EventConstant.ITEM, item)
        // The coin count is added only when present, so a null package omits it. Price,
        // transaction id and currency still go in, as null.
        inAppPackages?.coins?.let {
            bundle.putInt(EventConstant.COINS_VALUE, it.toInt())
        }
        bundle.putString(EventConstant.TRANSACTION_PRICE, inAppPackages?.price)
        bundle.putString(EventConstant.TRANSACTION_ID, order?.txnMetaInfo?.vendorTxnId)
        bundle.putString(EventConstant.CURRENCY, inAppPackages?.price_currency_code)
        bundle.putString(EventConstant.DATE_OF_ACTIVITY, Date().toString())
        logger.logEvent(EventConstant.COINS_PURCHASED, bundle)
    }

    /**
     * Takes the same fields as a purchase minus transaction id and currency, and is logged under
     * its own initiated event.
     */
    fun coinsPurchaseInitiated(
        screen:String, item:String, inAppPackages: InAppPackages?
    ){
        val bundle = Bundle()
        bundle.putString(EventConstant.SCREEN, screen)
        bundle.putString(EventConstant.ITEM, item)
        inAppPackages?.coins?.let {
            bundle.putInt(EventConstant.COINS_VALUE, it.toInt())
        }
        bundle.putString(EventConstant.TRANSACTION_PRICE, inAppPackages?.price)
        bundle.putString(EventConstant.DATE_OF_ACTIVITY, Date().toString())
        logger.logEvent(EventConstant.COINSPURCHASE_INITIATED, bundle)
    }

    fun coinsSpent(
        screen:String, item:String, coins:String
    ){
       val bundle = Bundle()
        bundle.putString(EventConstant.SCREEN, screen)
        bundle.putString(EventConstant.ITEM, item)
        // coins must be a decimal integer string; otherwise toInt throws and no event is logged.
        bundle.putInt(EventConstant.COINS_VALUE, coins.toInt())
        bundle.putString(EventConstant.DATE_OF_ACTIVITY, Date().toString())
        logger.logEvent(EventConstant.COINS_SPENT, bundle)
    }

    /**
     * Logs under the same COINS_SPENT name as coinsSpent, adding the booking's time, date and
     * artist id from the keys "time", "date" and "artist_id". A missing key puts null.
     */
    fun BookedVCall(screen: String, item:String,coins:String,bookData:HashMap<String,String>,artistName:String?){
        val bundle = Bundle()
        bundle.putString(EventConstant.SCREEN, screen)
        bundle.putString(EventConstant.ITEM, item)
        bundle.putInt(EventConstant.COINS_VALUE, coins.toInt())
        bundle.putString(EventConstant.BOOKED_V_CALL_TIME,bookData["time"])
        bundle.putString(EventConstant.BOOKED_V_CALL_DATE,bookData["date"])
        bundle.putString(EventConstant.BOOKED_V_CALL_ARTIST_ID,bookData["artist_id"])
        bundle.putString(EventConstant.BOOKED_V_CALL_ARTIST_NAME,artistName)
        bundle.putString(EventConstant.DATE_OF_ACTIVITY, Date().toString())
        logger.logEvent(EventConstant.COINS_SPENT, bundle)
    }


}
