/*
 * Sends user profile data, device details and in-app actions to the MoEngage analytics SDK through
 * one stateless singleton. init sets up the SDK's default instance and push listener, and no other
 * method here initialises the SDK. setUserAttributes pushes the logged-in user's profile and then
 * the device info. Each action method builds a Properties bag and emits one named event through
 * MoEAnalyticsHelper.trackEvent. Login state, user details, wallet balance and bucket metadata are
 * read from the shared SingletonUserInfo at call time and are not cached here.
 */
package com.jalvovex.creator.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import com.jalvovex.creator.R
import com.jalvovex.creator.RazrApplication
import com.jalvovex.creator.commonclasses.PPSharedPreference
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.interfaces.MoEngagePushListener
import com.jalvovex.creator.models.contentPurchase.PurchaseResponseNew
import com.jalvovex.creator.retrofit.ApiClient
import com.jalvovex.creator.retrofit.PostApiClient
import com.jalvovex.creator.ui.home.Meta
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.DataCenter
import com.moengage.core.MoEngage
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.config.NotificationConfig
import com.moengage.core.model.AppStatus
import com.moengage.pushbase.MoEPushHelper
import java.util.Date
import java.util.HashMap
import kotlin.jvm.JvmStatic

object MoEngageUtil {
    /**
     * Does nothing unless SingletonUserInfo reports a logged-in user, so calling it before login
     * leaves the SDK profile untouched. Standard fields go through the SDK's dedicated setters and
     * the rest go in as named custom attributes. The user id is sent twice, once as the unique id
     * and once as app_user_id.
     */
    @JvmStatic
    fun setUserAttributes(context: Context) {
        if (SingletonUserInfo.getInstance().isUserLoggedIn) {
            val userData = SingletonUserInfo.getInstance().userDetails
            // The unique id is the identity the SDK ties the following attributes to, so it is set
            // before everything else in this block.
            MoEAnalyticsHelper.setUniqueId(context, userData.id.toString())
            MoEAnalyticsHelper.setFirstName(context, userData.firstName.toString())
            MoEAnalyticsHelper.setLastName(context, userData.lastName.toString())
            // The user name comes from getFullName, so a missing or blank part is dropped rather
            // than sent. For example, first "Ann" with a blank last name gives "Ann " with a
            // trailing space.
            MoEAnalyticsHelper.setUserName(context, getFullName(userData.firstName, userData.lastName))

            MoEAnalyticsHelper.setUserAttribute(context, "app_user_id", userData.id.toString())
            MoEAnalyticsHelper.setEmailId(context, userData.email.toString())
            MoEAnalyticsHelper.setMobileNumber(context, userData.mobile.toString())
            MoEAnalyticsHelper.setUserAttribute(context, "user_status", userData.status.toString())
            MoEAnalyticsHelper.setUserAttribute(context, "user_last_visited", userData.lastVisited.toString())
            MoEAnalyticsHelper.setUserAttribute(context, "avatar", userData.photo.toString())
            // walletBalance turns any failure into 0, so a bad stored balance never stops the rest
            // of the profile from being sent.
            MoEAnalyticsHelper.setUserAttribute(context, "wallet_balance", walletBalance())
            // Records the GET and POST API root URLs that are current when this call runs.
            MoEAnalyticsHelper.setUserAttribute(context, "get_base_url", ApiClient.getRootUrl())
            MoEAnalyticsHelper.setUserAttribute(context, "post_base_url", PostApiClient.getRootUrl())
            // Device and app info is refreshed on every profile push, after the profile attributes
            // have been set.
            updateDeviceAndAppInfo(context)
        }
    }

    /**
     * Unlike setUserAttributes, this method has no login check, so it can also be called on its
     * own for a logged-out device.
     */
    @JvmStatic
    fun updateDeviceAndAppInfo(context: Context) {
        MoEAnalyticsHelper.setUserAttribute(context, "device_id", Utils.getDeviceId())
        // getDeviceOsVersion gives the API level as text, for example "33". android_version below
        // carries the Build.VERSION.RELEASE string instead, for example "13".
        MoEAnalyticsHelper.setUserAttribute(context, "android_version_number", getDeviceOsVersion())
        MoEAnalyticsHelper.setUserAttribute(context, "device_manufacturer", Build.MANUFACTURER)
        MoEAnalyticsHelper.setUserAttribute(context, "device_model", Build.MODEL)
        MoEAnalyticsHelper.setUserAttribute(context, "android_version", Build.VERSION.RELEASE)
        // app_version is the fixed literal written here and is not read from the installed
        // package.
        MoEAnalyticsHelper.setUserAttribute(context, "app_version", "1.1.0")
        MoEAnalyticsHelper.setUserAttribute(context, "app_platform", "Android")
    }

    /**
     * Converts the shared wallet balance to Long. Any exception during the read or the conversion
     * gives 0 instead of propagating to setUserAttributes.
     */
    private fun walletBalance(): Long {
        return try {
            SingletonUserInfo.getInstance().walletBalance.toLong()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Sends a location only for logged-in users, and passes the SDK the application context rather
     * than the activity.
     */
    @JvmStatic
    fun setUserLocation(activity: Activity, lat: Double, lng: Double) {
        if (SingletonUserInfo.getInstance().isUserLoggedIn) {
            MoEAnalyticsHelper.setLocation(activity.applicationContext, lat, lng)
        }
    }

    /**
     * Passes the whole map to the SDK in one call. Unlike setUserLocation, it sends the map
     * whether or not a user is logged in.
     */
    @JvmStatic
    fun setMetaIds(activity: Activity, metaIds: HashMap<String, String>) {
        MoEAnalyticsHelper.setUserAttribute(activity.applicationContext, metaIds)
    }

    /**
     * Emits the event UserLogin with a source chosen by the caller. The provider-specific log-in
     * methods below use the separate event name Login, so the two are counted as different events.
     */
    @JvmStatic
    fun actionLogin(
        Action: String,
        source: String,
        status: String,
        reason: String
    ) {
        // The caller's Action label is stored as action_name, and updated_at is the time of this
        // call.
        val properties =
            Properties()
                .addAttribute("action_name", Action)
                .addAttribute("source", source)
                .addAttribute("status", status)
                .addAttribute("reason", reason)
                .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(RazrApplication.getAppContext(), "UserLogin", properties)
    }

    /**
     * Every sign-up and log-in helper has this shape: status and reason come from the caller, and
     * source is a fixed provider string. Sign-ups are sent as Signup and log-ins as Login, so one
     * event name covers every provider and source tells them apart.
     */
    @JvmStatic
    fun actionFacebookSignUp(
        status: String,
        reason: String,
    ) {
        val properties =
            Properties().addAttribute("status", status).addAttribute("reason", reason)
                .addAttribute("source", "Facebook")
                .addAttribute("updated_at", Date())
        // Uses the same Signup event name as the Google, Email and Mobile sign-up helpers; only
        // the source value differs.
        MoEAnalyticsHelper.trackEvent(RazrApplication.getAppContext(), "Signup", properties)
    }

    /**
     * Google counterpart of actionFacebookSignUp, with source set to Google.
     */
    @JvmStatic
    fun actionGoogleSignUp(
        status: String,
        reason: String
    ) {
        val properties =
            Properties().addAttribute("status", status).addAttribute("reason", reason)
                .addAttribute("source", "Google")
                .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(RazrApplication.getAppContext(), "Signup", properties)
    }

    /**
     * Emits Login with source Facebook. This differs from the UserLogin event that actionLogin
     * emits.
     */
    @JvmStatic
    fun actionFacebookLogIn(
        status: String,
        reason: String
    ) {
        val properties =
            Properties().addAttribute("status", status).addAttribute("reason", reason)
                .addAttribute("source", "Facebook")
                .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(RazrApplication.getAppContext(), "Login", properties)
    }

    /**
     * Google counterpart of actionFacebookLogIn, under the same Login event name.
     */
    @JvmStatic
    fun actionGoogleLogIn(
        status: String,
        reason: String
    ) {
        val properties =
            Properties().addAttribute("status", status).addAttribute("reason", reason)
                .addAttribute("source", "Google")
                .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(RazrApplication.getAppContext(), "Login", properties)
    }

    /**
     * Email sign-up, under the shared Signup event name.
     */
    @JvmStatic
    fun actionEmailSignUp(
        status: String,
        reason: String
    ) {
        val properties =
            Properties().addAttribute("status", status).addAttribute("reason", reason)
                .addAttribute("source", "Email")
                .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(RazrApplication.getAppContext(), "Signup", properties)
    }

    /**
     * Email log-in, under the shared Login event name.
     */
    @JvmStatic
    fun actionEmailLogIn(
        status: String,
        reason: String
    ) {
        val properties =
            Properties().addAttribute("status", status).addAttribute("reason", reason)
                .addAttribute("source", "Email")
                .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(RazrApplication.getAppContext(), "Login", properties)
    }

    //To mark device as new or older
    @JvmStatic
    fun newUser(context: Context, newUser: String) {
        // Only the exact string "1" marks a fresh INSTALL. The comparison is case-sensitive, so
        // any other value, such as "0" or "true", marks the app as an UPDATE.
        if ((newUser.equals("1"))) {
            MoEAnalyticsHelper.setAppStatus(context, AppStatus.INSTALL)
        } else {
            MoEAnalyticsHelper.setAppStatus(context, AppStatus.UPDATE)
        }
    }

    /**
     * Profile updates carry status, reason and a timestamp, with no source attribute.
     */
    @JvmStatic
    fun actionUpdateProfile(status: String, reason: String) {
        val properties =
            Properties().addAttribute("status", status).addAttribute("reason", reason)
                .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(
            RazrApplication.getAppContext(), "UpdateProfile",
            properties
        )
    }

    /**
     * Sends only the content id and a timestamp when locked content is tapped.
     */
    @JvmStatic
    fun actionLockedContent(id: String) {
        val properties =
            Properties().addAttribute("content_id", id).addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(
            RazrApplication.getAppContext(), "Clicked_Locked_Content",
            properties
        )
    }

    /**
     * Always sends exactly one ContentPurchase event with the same set of attributes. The nested
     * checks only decide what goes into content_purchase_product_id: the purchase id, or a marker
     * naming where the chain became null. For example, a response whose data is null sends
     * "dataObject null", and a purchase with a null id sends "productID null".
     */
    @JvmStatic
    fun actionContentPurchase(
        purchaseResponse: PurchaseResponseNew?,
        contentId: String,
        contentName: String,
        coins: String,
        status: String,
        reason: String
    ) {
        val properties = Properties()
        if (purchaseResponse != null) {
            if (purchaseResponse.data != null) {
                if (purchaseResponse.data?.purchase != null) {
                    // Both branches of this status check add the same attributes, so status_code
                    // does not change the payload; only the id-or-marker choice depends on the
                    // response.
                    if (purchaseResponse.status_code == 200) {
                        // quantity is always 1 and currency is the fixed text rupees. coins is the
                        // caller's string and is not read from the response.
                        properties.addAttribute("quantity", 1)
                            .addAttribute(
                                "content_purchase_product_id",
                                if (purchaseResponse.data?.purchase?.id != null) purchaseResponse.data?.purchase?.id else "productID null"
                            )
                            .addAttribute("content_id", contentId)
                            .addAttribute("purchase_date", Date())
                            .addAttribute("currency", "rupees")
                            .addAttribute("content_name", contentName)
                            .addAttribute("coins", coins)
                            .addAttribute("status", status)
                            .addAttribute("reason", reason)
                    } else {
                        properties.addAttribute("quantity", 1)
                            .addAttribute(
                                "content_purchase_product_id",
                                if (purchaseResponse.data?.purchase?.id != null) purchaseResponse.data?.purchase?.id else "productID null"
                            )
                            .addAttribute("content_id", contentId)
                            .addAttribute("purchase_date", Date())
                            .addAttribute("currency", "rupees")
                            .addAttribute("content_name", contentName)
                            .addAttribute("coins", coins)
                            .addAttribute("status", status)
                            .addAttribute("reason", reason)
                    }
                } else {
                    // Reached when data exists but purchase is null, so the product id slot holds
                    // "purchaseObject null".
                    properties.addAttribute("quantity", 1)
                        .addAttribute("content_purchase_product_id", "purchaseObject null")
                        .addAttribute("content_id", contentId)
                        .addAttribute("purchase_date", Date())
                        .addAttribute("currency", "rupees")
                        .addAttribute("content_name", contentName)
                        .addAttribute("coins", coins)
                        .addAttribute("status", status)
                        .addAttribute("reason", reason)
                }
            } else {
                // Reached when the response exists but its data is null.
                properties.addAttribute("quantity", 1)
                    .addAttribute("content_purchase_product_id", "dataObject null")
                    .addAttribute("content_id", contentId)
                    .addAttribute("purchase_date", Date())
                    .addAttribute("currency", "rupees")
                    .addAttribute("content_name", contentName)
                    .addAttribute("coins", coins)
                    .addAttribute("status", status)
                    .addAttribute("reason", reason)
            }
        } else {
            // Reached when no response object was passed at all. The caller-supplied content id,
            // name, coins, status and reason are still sent, so the event keeps its content
            // identity.
            properties.addAttribute("quantity", 1)
                .addAttribute("content_purchase_product_id", "purchaseResponseObject null")
                .addAttribute("content_id", contentId)
                .addAttribute("purchase_date", Date())
                .addAttribute("currency", "rupees")
                .addAttribute("content_name", contentName)
                .addAttribute("coins", coins)
                .addAttribute("status", status)
                .addAttribute("reason", reason)
        }
        MoEAnalyticsHelper.trackEvent(
            RazrApplication.getAppContext(),
            "ContentPurchase",
            properties
        )
    }

    /**
     * Returns the display name whose slug equals bucketCode in the shared bucket list. The loop
     * does not stop at the first hit, so with duplicate slugs the last match wins. A null list or
     * no match returns the initial empty name. For example, slugs ["gold", "silver"] with code
     * "silver" return the second entry's name.
     */
    private fun getBucketName(bucketCode: String): String {
        var bucketName = ""
        val bucketDatalist: MutableList<Meta>? = SingletonUserInfo.getInstance().bucketDataList
        if (bucketDatalist != null) {
            for (data in bucketDatalist) {
                if (data.slug.equals(bucketCode)) {
                    bucketName = data.name.toString()
                }
            }
        }
        return bucketName
    }

    /**
     * Parses a coin count, and any parse failure gives 0. For example, "120" becomes 120, but
     * "12.5" and "abc" both become 0 because toLong accepts only whole numbers.
     */
    private fun price(coins: String): Long {
        return try {
            coins.toLong()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Like event. Here coins arrives as a Long, unlike the String coins taken by the purchase
     * methods.
     */
    @JvmStatic
    fun actionLike(id: String, bucketCode: String, coins: Long, status: String, reason: String) {
        val properties =
            Properties()
                .addAttribute("content_id", id).addAttribute("status", status)
                .addAttribute("reason", reason).addAttribute("bucket_code", bucketCode)
                .addAttribute("coins", coins).addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(RazrApplication.getAppContext(), "Like", properties)
    }

    /**
     * The comment text itself is sent in the comment attribute, alongside the content id and
     * bucket code.
     */
    @JvmStatic
    fun actionComment(
        id: String,
        bucketCode: String,
        comment: String,
        status: String,
        reason: String
    ) {
        val properties =
            Properties().addAttribute("content_id", id)
                .addAttribute("bucket_code", bucketCode).addAttribute("updated_at", Date())
                .addAttribute("status", status)
                .addAttribute("reason", reason)
                .addAttribute("comment", comment)
        MoEAnalyticsHelper.trackEvent(RazrApplication.getAppContext(), "Comment", properties)
    }

    /**
     * This is the first of two Share overloads, and both emit the same Share event name. This one
     * sends the bucket code and coins; the other sends the share channel and content type. The
     * attribute set therefore depends on which overload the caller picks.
     */
    @JvmStatic
    fun actionShare(id: String, bucketCode: String, coins: Long) {
        val properties =
            Properties().addAttribute("content_id", id).addAttribute(
                "bucket_code",
                bucketCode
            ).addAttribute("coins", coins).addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(RazrApplication.getAppContext(), "Share", properties)
    }

    /**
     * Sends the channel name as share_via and the content type as content_type, with no coins or
     * bucket.
     */
    @JvmStatic
    fun actionShare(id: String, name: String, type: String) {
        val properties =
            Properties().addAttribute("content_id", id)
                .addAttribute("share_via", name)
                .addAttribute("content_type", type)
                .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(RazrApplication.getAppContext(), "Share", properties)
    }

    /**
     * Viewed_Photo carries the content id, the coins as a Long, the bucket code and a timestamp.
     */
    @JvmStatic
    fun actionViewPhoto(id: String, coins: Long, bucketCode: String) {
        val properties =
            Properties().addAttribute("content_id", id)
                .addAttribute("coins", coins)
                .addAttribute("bucket_code", bucketCode)
                .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(
            RazrApplication.getAppContext(),
            "Viewed_Photo",
            properties
        )
    }

    /**
     * Sends the same attribute set as actionViewPhoto, under the event name Viewed_Album.
     */
    @JvmStatic
    fun actionViewAlbum(id: String, coins: Long, bucketCode: String, screenName: String) {
        val properties =
            Properties().addAttribute("content_id", id)
                .addAttribute("coins", coins)
                .addAttribute("bucket_code", bucketCode)
                .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(
            RazrApplication.getAppContext(),
            "Viewed_Album",
            properties
        )
    }

    /**
     * This is the only view event that resolves bucket_name through getBucketName. That name is
     * empty until SingletonUserInfo's bucket list holds a matching slug. A null videoName is sent
     * as an empty string.
     */
    @JvmStatic
    fun actionViewVideo(
        id: String,
        coins: Long,
        bucketCode: String,
        videoName: String?,
        type: String,
        percent: Double
    ) {
        val bucketName = getBucketName(bucketCode)
        val properties =
            Properties().addAttribute("content_id", id)
                .addAttribute("coins", coins)
                .addAttribute("bucket_code", bucketCode)
                .addAttribute("bucket_name", bucketName)
                .addAttribute("video_name", videoName ?: "")
                .addAttribute("commercial_type", type)
                .addAttribute("percent_watched", percent)
                .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(
            RazrApplication.getAppContext(),
            "Viewed_Video",
            properties
        )
    }

    /**
     * Emits Ui_Clicked with the component name and a fixed action of Clicked. The overload taking
     * a label emits the same event name with one extra attribute.
     */
    @JvmStatic
    fun actionClicked(where: String) {
        val properties =
            Properties().addAttribute("UiComponent", where)
                .addAttribute("action", "Clicked")
                .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(RazrApplication.getAppContext(), "Ui_Clicked", properties)
    }

    /**
     * Emits a Dialog event with the title and the pressed button. rootActionDialog uses the same
     * event name with different attributes.
     */
    @JvmStatic
    fun actionDialog(message: String, btn: String) {
        val properties = Properties().addAttribute("dialog_title", message)
            .addAttribute("button_pressed", btn)
            .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(RazrApplication.getAppContext(), "Dialog", properties)
    }

    /**
     * Both branches send Dialog with the message and the device id. The user's email is added only
     * when someone is logged in, and user?.email guards against a null userDetails.
     */
    @JvmStatic
    fun rootActionDialog(message: String) {
        if (SingletonUserInfo.getInstance().isUserLoggedIn) {
            val user = SingletonUserInfo.getInstance().userDetails
            val properties = Properties().addAttribute("message", message)
                .addAttribute("device_id", Utils.getDeviceId())
                .addAttribute("email", user?.email)
            MoEAnalyticsHelper.trackEvent(RazrApplication.getAppContext(), "Dialog", properties)
        } else {
            val properties = Properties().addAttribute("message", message)
                .addAttribute("device_id", Utils.getDeviceId())
            MoEAnalyticsHelper.trackEvent(RazrApplication.getAppContext(), "Dialog", properties)
        }
    }

    /**
     * Activity_Entered records the activity name passed by the caller together with a timestamp.
     */
    @JvmStatic
    fun actionActivity(activityName: String) {
        val properties =
            Properties().addAttribute("activity", activityName)
                .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(
            RazrApplication.getAppContext(),
            "Activity_Entered",
            properties
        )
    }

    /**
     * Enter_Fragment records the fragment name passed by the caller together with a timestamp.
     */
    @JvmStatic
    fun actionFragment(fragmentName: String) {
        val properties =
            Properties().addAttribute("fragment", fragmentName)
                .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(
            RazrApplication.getAppContext(),
            "Enter_Fragment",
            properties
        )
    }

    /**
     * Emits SendGiftClicked. The gift count is kept as the caller's string rather than parsed.
     */
    @JvmStatic
    fun actionGiftSend(giftId: String, giftCount: String, status: String, reason: String) {
        val properties =
            Properties().addAttribute("gift_id", giftId)
                .addAttribute("gift_count", giftCount)
                .addAttribute("status", status)
                .addAttribute("reason", reason)
                .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(RazrApplication.getAppContext(), "SendGiftClicked", properties)
    }

    /**
     * Emits CoinPackagePurchase. The four-argument overload below uses the same event name and
     * adds error_code.
     */
    @JvmStatic
    fun actionPurchaseCoins(productId: String, status: String, reason: String) {
        val properties =
            Properties().addAttribute("in_app_purchase_product_id", productId)
                .addAttribute("status", status)
                .addAttribute("reason", reason)
                .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(
            RazrApplication.getAppContext(),
            "CoinPackagePurchase",
            properties
        )
    }

    /**
     * Sends the same attributes as actionPurchaseCoins, under the event name
     * CoinPurchaseApiCalled.
     */
    @JvmStatic
    fun actionPurchaseCoinsApi(productId: String, status: String, reason: String) {
        val properties =
            Properties().addAttribute("in_app_purchase_product_id", productId)
                .addAttribute("status", status)
                .addAttribute("reason", reason)
                .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(
            RazrApplication.getAppContext(), "CoinPurchaseApiCalled",
            properties
        )
    }

    /**
     * Same event and attributes as the three-argument overload, plus the integer errorCode as
     * error_code.
     */
    @JvmStatic
    fun actionPurchaseCoins(
        productId: String,
        status: String,
        errorCode: Int,
        reason: String
    ) {
        val properties =
            Properties().addAttribute("in_app_purchase_product_id", productId)
                .addAttribute("status", status)
                .addAttribute("reason", reason)
                .addAttribute("error_code", errorCode)
                .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(
            RazrApplication.getAppContext(),
            "CoinPackagePurchase",
            properties
        )
    }

    @JvmStatic
    fun actionCallInternalApi(ApiName: String, status: String, reason: String) {
        val properties =
            Properties().addAttribute("status", status)
                .addAttribute("reason", reason)
                .addAttribute("updated_at", Date())
    }

    /**
     * Clears the SDK's current user through MoEHelper for the given context.
     */
    @JvmStatic
    fun actionLogOut(context: Context) {
        MoEHelper.getInstance(context).logoutUser()
        val push_token: String =
            PPSharedPreference.getInstance().sharedPreferences.getString("push_token", "")!!
    }

    /**
     * Prepends an empty string to turn the integer API level into text, so SDK_INT 33 gives "33".
     */
    @JvmStatic
    fun getDeviceOsVersion(): String {
        return "" + Build.VERSION.SDK_INT
    }
    /**
     * Overwrites the wallet_balance attribute that setUserAttributes sets. It has no login check
     * and uses the app-wide context.
     */
    @JvmStatic
    fun updateWalletBalance(coins: Long) {
        MoEAnalyticsHelper.setUserAttribute(RazrApplication.getAppContext(), "wallet_balance", coins)
    }

    /**
     * Uses the same null-chain markers as actionContentPurchase and sends them as EventPurchase,
     * with two differences. First, price is a Long parsed from the purchase's coins when a
     * purchase exists, but the marker text otherwise, so the attribute's type varies between
     * events. Second, quantity is added only when the whole response is null.
     */
    @JvmStatic
    fun actionEventPurchaseNew(
        purchaseResponseNew: PurchaseResponseNew?,
        eventId: String,
        contentName: String,
        coins: String,
        status: String,
        reason: String
    ) {
        val properties = Properties()
        if (purchaseResponseNew != null) {
            if (purchaseResponseNew.data != null) {
                if (purchaseResponseNew.data?.purchase != null) {
                    if (purchaseResponseNew.status_code == 200) {
                        properties
                            .addAttribute(
                                "content_purchase_product_id",
                                if (purchaseResponseNew.data?.purchase?.id != null) purchaseResponseNew.data?.purchase?.id else "productID null"
                            )
                            .addAttribute("event_id", eventId)
                            .addAttribute("purchase_date", Date())
                            .addAttribute(
                                "price",
                                price(purchaseResponseNew.data?.purchase?.coins ?: "0")
                            )
                            .addAttribute("currency", "rupees")
                            .addAttribute("event_name", contentName)
                            .addAttribute("coins", coins)
                            .addAttribute("status", status)
                            .addAttribute("reason", reason)
                    } else {
                        // Adds the same attributes as the status 200 branch, only in a different
                        // order.
                        properties
                            .addAttribute(
                                "content_purchase_product_id",
                                if (purchaseResponseNew.data?.purchase?.id != null) purchaseResponseNew.data?.purchase?.id else "productID null"
                            )
                            .addAttribute("purchase_date", Date())
                            .addAttribute("event_id", eventId)
                            .addAttribute(
                                "price",
                                price(purchaseResponseNew.data?.purchase?.coins ?: "0")
                            )
                            .addAttribute("currency", "rupees")
                            .addAttribute("event_name", contentName)
                            .addAttribute("coins", coins)
                            .addAttribute("status", status)
                            .addAttribute("reason", reason)
                    }
                } else {
                    // Both the product id and price carry "purchaseObject null" when data exists
                    // but purchase does not.
                    properties
                        .addAttribute("content_purchase_product_id", "purchaseObject null")
                        .addAttribute("purchase_date", Date())
                        .addAttribute("event_id", eventId)
                        .addAttribute("price", "purchaseObject null")
                        .addAttribute("currency", "rupees")
                        .addAttribute("event_name", contentName)
                        .addAttribute("coins", coins)
                        .addAttribute("status", status)
                        .addAttribute("reason", reason)
                }
            } else {
                // A null data object puts "dataObject null" in both the product id and the price.
                properties
                    .addAttribute("content_purchase_product_id", "dataObject null")
                    .addAttribute("purchase_date", Date())
                    .addAttribute("event_id", eventId)
                    .addAttribute("price", "dataObject null")
                    .addAttribute("currency", "rupees")
                    .addAttribute("event_name", contentName)
                    .addAttribute("coins", coins)
                    .addAttribute("status", status)
                    .addAttribute("reason", reason)
            }
        } else {
            // This is the only branch of this method that adds quantity. The product id and price
            // both carry the "purchaseResponseObject null" marker.
            properties.addAttribute("quantity", 1)
                .addAttribute("content_purchase_product_id", "purchaseResponseObject null")
                .addAttribute("purchase_date", Date())
                .addAttribute("event_id", eventId)
                .addAttribute("price", "purchaseResponseObject null")
                .addAttribute("currency", "rupees")
                .addAttribute("event_name", contentName)
                .addAttribute("coins", coins)
                .addAttribute("status", status)
                .addAttribute("reason", reason)
        }
        MoEAnalyticsHelper.trackEvent(RazrApplication.getAppContext(), "EventPurchase", properties)
    }

    /**
     * ShoutoutPurchase sends coins, status and reason with no updated_at, as do the wardrobe,
     * personalised and direct-line events.
     */
    @JvmStatic
    fun actionShoutoutPurchase(coins:String,status: String, reason: String) {
        val properties = Properties()
            .addAttribute("coins", coins)
            .addAttribute("status", status)
            .addAttribute("reason", reason)
        MoEAnalyticsHelper.trackEvent(RazrApplication.getAppContext(), "ShoutoutPurchase", properties)
    }

    /**
     * The event name embeds productId, so "gold" gives "CoinPackagePurchase_gold". Each product
     * gets its own event name, which carries only updated_at.
     */
    @JvmStatic
    fun actionPurchaseCoinsSpecificPackage(
        productId: String
    ) {
        val properties = Properties()
            .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(
            RazrApplication.getAppContext(),
            "CoinPackagePurchase_$productId",
            properties
        )
    }

    /**
     * Joins the names with one space after the first part. A part counts only if it is non-null
     * and not blank after trimming characters at or below the space character. ("Ann", "Lee")
     * gives "Ann Lee", ("Ann", null) gives "Ann " with a trailing space, (null, "Lee") gives
     * "Lee", and two blank parts give an empty name.
     */
    private fun getFullName(firstName: String?, lastName: String?): String {
        var fullName = ""
        if (firstName != null) {
            if (firstName.trim { it <= ' ' }.length != 0) fullName = "$firstName "
        }
        if (lastName != null) {
            if (lastName.trim { it <= ' ' }.length != 0) fullName += lastName
        }
        return fullName
    }

    /**
     * Sets the customer_bucket user attribute on the app-wide context, with no login check.
     */
    @JvmStatic
    fun passCustomerBucket(bucket: String) {
        MoEAnalyticsHelper.setUserAttribute(
            RazrApplication.getAppContext(),
            "customer_bucket",
            bucket
        )
    }

    /**
     * Same Ui_Clicked event as the one-argument overload, with an added label attribute.
     */
    @JvmStatic
    fun actionClicked(where: String, label: String) {
        val properties =
            Properties().addAttribute("UiComponent", where)
                .addAttribute("action", "Clicked")
                .addAttribute("label", label)
                .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(RazrApplication.getAppContext(), "Ui_Clicked", properties)
    }

    /**
     * The event name is built from apiName, so "profile" gives "profile Called". reason may be
     * null and is passed on as is.
     */
    @JvmStatic
    fun actionApiCallInternal(apiName: String, status: String, reason: String?) {
        val properties = Properties()
            .addAttribute("status", status)
            .addAttribute("reason", reason)
            .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(
            RazrApplication.getAppContext(),
            "$apiName Called",
            properties
        )
    }

    /**
     * Stores value under the deactivate_account user attribute, using the app-wide context.
     */
    @JvmStatic
    fun deActivateAccount(context: Context, value: String) {
        MoEAnalyticsHelper.setUserAttribute(
            RazrApplication.getAppContext(), "deactivate_account",
            value
        )
    }

    /**
     * DirectLine takes coins as an Int and sends the message type, status and reason with no
     * timestamp.
     */
    @JvmStatic
    fun actionSendDirectLine(coins: Int, msgType: String, status: String, reason: String) {
        val properties = Properties()
            .addAttribute("coins", coins)
            .addAttribute("message_type", msgType)
            .addAttribute("status", status)
            .addAttribute("reason", reason)
        MoEAnalyticsHelper.trackEvent(RazrApplication.getAppContext(), "DirectLine", properties)
    }

    /**
     * Builds the SDK configuration from the moe_app_id string resource, data center 1, and the
     * small and large notification icons, then installs it as the default instance. The push
     * message listener is registered afterwards under the same app id.
     */
    @JvmStatic
    fun init(application: RazrApplication) {
        val moEngage = MoEngage.Builder(application, application.getString(R.string.moe_app_id), DataCenter.DATA_CENTER_1)
            .configureNotificationMetaData(
                NotificationConfig(
                    R.drawable.ic_status_icon,
                    R.drawable.ic_large_notification
                )
            )
            .build()
        MoEngage.initialiseDefaultInstance(moEngage)
        MoEPushHelper.getInstance().registerMessageListener(MoEngagePushListener(),application.getString(R.string.moe_app_id))
    }

    /**
     * WardrobePurchase carries the caller's coins string, status and reason.
     */
    @JvmStatic
    fun actionWardrobePurchase(coins: String, status: String, reason: String) {
        val properties = Properties()
            .addAttribute("coins", coins)
            .addAttribute("status", status)
            .addAttribute("reason", reason)
        MoEAnalyticsHelper.trackEvent(
            RazrApplication.getAppContext(),
            "WardrobePurchase",
            properties
        )
    }

    /**
     * PersonalisedPurchase has the same three attributes as WardrobePurchase, under its own event
     * name.
     */
    @JvmStatic
    fun actionPersonalisedPurchase(coins: String, status: String, reason: String) {
        val properties = Properties()
            .addAttribute("coins", coins)
            .addAttribute("status", status)
            .addAttribute("reason", reason)
        MoEAnalyticsHelper.trackEvent(
            RazrApplication.getAppContext(),
            "PersonalisedPurchase",
            properties
        )
    }

    /**
     * ProfileGamification sends status, reason and a timestamp.
     */
    @JvmStatic
    fun actionProfileGamification(status: String, reason: String) {
        val properties = Properties()
            .addAttribute("status", status)
            .addAttribute("reason", reason)
            .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(
            RazrApplication.getAppContext(),
            "ProfileGamification",
            properties
        )
    }

    /**
     * The event name "DOB Verification" contains a space, unlike most event names here.
     */
    @JvmStatic
    fun actionUserDOBVerification(status: String, reason: String) {
        val properties = Properties()
            .addAttribute("status", status)
            .addAttribute("reason", reason)
            .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(
            RazrApplication.getAppContext(),
            "DOB Verification",
            properties
        )
    }
    /**
     * Mobile sign-up, under the shared Signup event name with source Mobile.
     */
    @JvmStatic
    fun actionMobileSignUp(
        status: String,
        reason: String,
    ) {
        val properties =
            Properties().addAttribute("status", status).addAttribute("reason", reason)
                .addAttribute("source", "Mobile")
                .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(RazrApplication.getAppContext(), "Signup", properties)
    }
    /**
     * Mobile log-in, under the shared Login event name with source Mobile.
     */
    @JvmStatic
    fun actionMobileLogIn(
        status: String,
        reason: String
    ) {
        val properties =
            Properties().addAttribute("status", status).addAttribute("reason", reason)
                .addAttribute("source", "Mobile")
                .addAttribute("updated_at", Date())
        MoEAnalyticsHelper.trackEvent(RazrApplication.getAppContext(), "Login", properties)
    }
}
