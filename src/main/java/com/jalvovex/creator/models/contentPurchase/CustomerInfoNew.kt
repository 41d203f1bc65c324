package com.jalvovex.creator.models.contentPurchase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The "customer" object of a transaction's txn_meta_info. No screen reads its keys, so none are mapped;
 * it only has to travel inside TxnMetaInfoNew's parcel.
 */
@Parcelize
class CustomerInfoNew() : Parcelable
