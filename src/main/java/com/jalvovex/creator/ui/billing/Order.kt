package com.jalvovex.creator.ui.billing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The order a verified coin purchase creates; txnMetaInfo carries the store's transaction id.
 */
@Parcelize
data class Order(
    @SerializedName("txn_meta_info") var txnMetaInfo: OrderTxnMetaInfo? = OrderTxnMetaInfo()
) : Parcelable
