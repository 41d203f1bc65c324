package com.jalvovex.creator.ui.billing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The "customer" object of an order's txn_meta_info. No screen reads its keys, so none are mapped; it
 * only has to travel inside OrderTxnMetaInfo's parcel.
 */
@Parcelize
class CustomerInfo() : Parcelable
