/*
 * Fetches the user's metadata from the server asynchronously and mirrors it into local state.
 * Purchased content ids and chat content ids go into SQLite table 18, replacing whatever was
 * there, and the accepted policy version goes into SingletonUserInfo. Two overloads share this
 * flow. One reports the outcome through OnActionCompleted. The other instead passes coin-to-gem
 * conversion values to a CoinConversionInterface and reports neither success nor failure.
 */
package com.jalvovex.creator.utils

import android.content.Context
import android.util.Log
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.interfaces.CoinConversionInterface
import com.jalvovex.creator.interfaces.OnActionCompleted
import com.jalvovex.creator.models.MsgType
import com.jalvovex.creator.models.sqlite.PurchaseContent
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.splash.UserMetaIdResponse
import retrofit2.Response
import java.net.HttpURLConnection

object PurchaseUtil {
    val TAG = "PurchaseUtil"

    /**
     * Callback rules: ERROR on transport failure; SUCCESS "success" once, after the ids are
     * stored; SUCCESS "error" when there are no content ids. A null body or a non-200
     * statusCode triggers no callback at all.
     */
    fun getUserStats(context: Context?, token: String, onActionCompleted: OnActionCompleted) {
        val apiServices = NewApiClient.get()
        // The request carries the caller's token plus two fixed arguments. enqueue returns at
        // once, and the result arrives later in the callback object below.
        val call =
            apiServices.getUserMetaIdsV3(token, "4c4fef65-c988-4f46-9c2c-086176f82066", "1.1.0")
        call.enqueue(object : RestCallBack<UserMetaIdResponse>() {
            override fun onResponseSuccess(response: Response<UserMetaIdResponse>) {
                response.body()?.also { userMetaIdResponse ->
                    when (userMetaIdResponse.statusCode) {
                        // The branch keys on the statusCode field that the server puts in the
                        // body, not on the HTTP status of the response itself.
                        HttpURLConnection.HTTP_OK -> {
                            val db = SqliteDBHandler.getInstance()
                            // The table is cleared before data is checked at all, so a 200 reply
                            // with no ids leaves it empty, and ids the server no longer returns
                            // are dropped locally.
                            db.deleteAllData(18)
                            // The version is stored only when it is present and non-empty;
                            // otherwise the value already held by SingletonUserInfo is left
                            // unchanged.
                            if (userMetaIdResponse.data != null && !userMetaIdResponse.data?.acceptedCustomerAcceptancePolicyVersion.isNullOrEmpty()) {
                                SingletonUserInfo.getInstance().setTncAcceptanceVersion(
                                    userMetaIdResponse.data!!.acceptedCustomerAcceptancePolicyVersion
                                )
                            }
                            //purchased content id here
                            if (userMetaIdResponse.data != null && !userMetaIdResponse.data?.purchaseContentIds.isNullOrEmpty()) {
                                // Each id becomes one row marked is_purchased "true". For example,
                                // content ids [a, b] and chat ids [c] give three inserts and then
                                // a single success callback.
                                for (contentId in userMetaIdResponse.data!!.purchaseContentIds) {
                                    val purchaseContent = PurchaseContent()
                                    purchaseContent.id = contentId
                                    purchaseContent.is_purchased = "true"
                                    db.insertData(18, purchaseContent)
                                    Log.v(TAG, db.getRowCount(18).toString() + "")
                                }
                                // Chat ids are handled only inside this branch, so they are
                                // written only when purchaseContentIds is non-empty.
                                for (chatPurchaseId in userMetaIdResponse.data!!.purchaseChatContentIds) {
                                    val purchaseContent = PurchaseContent()
                                    purchaseContent.id = chatPurchaseId
                                    purchaseContent.is_purchased = "true"
                                    db.insertData(18, purchaseContent)
                                    Log.v(TAG, "" + db.getRowCount(18))
                                }
                                // Fired only after every insert call in both loops has returned.
                                onActionCompleted.actionCompleted(MsgType.SUCCESS, "success")
                            } else {
                                Log.d(TAG, "Purchase Data null or size zero")
                                onActionCompleted.actionCompleted(MsgType.SUCCESS, "error")
                            }
                        }
                    }
                }
            }

            override fun onResponseFailure(errorCode: Int, msg: String) {
                onActionCompleted.actionCompleted(MsgType.ERROR, "error")
            }
        })
    }

    /**
     * Runs the same request and the same table and policy-version updates as the overload above,
     * but it never signals completion. The caller hears back only through convertCoinToGems. That
     * call is skipped on transport failure, on a missing body, on a non-200 statusCode, or when
     * either conversion value is null.
     */
    fun getUserStats(context: Context?, token: String, coinConversionInterface: CoinConversionInterface) {
        val apiServices = NewApiClient.get()
        val call =
            apiServices.getUserMetaIdsV3(token, "4c4fef65-c988-4f46-9c2c-086176f82066", "1.1.0")
        call.enqueue(object : RestCallBack<UserMetaIdResponse>() {
            override fun onResponseSuccess(response: Response<UserMetaIdResponse>) {
                response.body()?.also { userMetaIdResponse ->
                    when (userMetaIdResponse.statusCode) {
                        HttpURLConnection.HTTP_OK -> {
                            val db = SqliteDBHandler.getInstance()
                            db.deleteAllData(18)

                            // Both values must be non-null before they are passed on. The
                            // conversion call comes after the table is cleared and before the new
                            // ids are inserted.
                            if (userMetaIdResponse.data?.coinsToGems != null && userMetaIdResponse.data?.coinsRatio != null) {
                                coinConversionInterface.convertCoinToGems(
                                    userMetaIdResponse.data?.coinsToGems,
                                    userMetaIdResponse.data?.coinsRatio
                                )
                            }

                            if (userMetaIdResponse.data != null && !userMetaIdResponse.data?.acceptedCustomerAcceptancePolicyVersion.isNullOrEmpty()) {
                                SingletonUserInfo.getInstance().setTncAcceptanceVersion(
                                    userMetaIdResponse.data!!.acceptedCustomerAcceptancePolicyVersion
                                )
                            }
                            //purchased content id here
                            if (userMetaIdResponse.data != null && !userMetaIdResponse.data?.purchaseContentIds.isNullOrEmpty()) {
                                for (contentId in userMetaIdResponse.data!!.purchaseContentIds) {
                                    val purchaseContent = PurchaseContent()
                                    purchaseContent.id = contentId
                                    purchaseContent.is_purchased = "true"
                                    db.insertData(18, purchaseContent)
                                    Log.v(TAG, db.getRowCount(18).toString() + "")
                                }
                                for (chatPurchaseId in userMetaIdResponse.data!!.purchaseChatContentIds) {
                                    val purchaseContent = PurchaseContent()
                                    purchaseContent.id = chatPurchaseId
                                    purchaseContent.is_purchased = "true"
                                    db.insertData(18, purchaseContent)
                                    Log.v(TAG, "" + db.getRowCount(18))
                                }
                            } else {
                                // Unlike the other overload, no callback follows an empty id list
                                // here.
                                Log.d(TAG, "Purchase Data null or size zero")
                            }
                        }
                    }
                }
            }

            override fun onResponseFailure(errorCode: Int, msg: String) {
                // failures are ignored here
            }
        })
    }
}
