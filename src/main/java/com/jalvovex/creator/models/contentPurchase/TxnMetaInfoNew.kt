/*
 * Holds the optional artist, gift, live, customer and content details of one transaction.
 */
package com.jalvovex.creator.models.contentPurchase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading code.
 */
@Parcelize
data class TxnMetaInfoNew(
    var artist: ArtistInfoNew? = null,
    var gift: GiftInfoNew? = null,
    var live: LiveInfoNew? = null,
    var customer: CustomerInfoNew? = null,
    var content: PurchaseContentDataNew? = null
) : Parcelable
