package com.jalvovex.creator.models.contentPurchase

import android.os.Parcel
import android.os.Parcelable

/**
 * The passbook entry a purchase or a coin send creates: its id, what was bought (entity_id and
 * type), the coins spent, the wallet balance after it, and the details of what was bought in
 * txn_meta_info. The property names are the JSON keys.
 */
data class ContentPurchaseNew(
    var id: String? = null,
    var entity_id: String? = null,
    var type: String? = null,
    var coins: String? = null,
    var coins_after_txn: String? = null,
    var txn_meta_info: TxnMetaInfoNew? = null
) : Parcelable {

    /**
     * Reads the five strings, then txn_meta_info, in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(TxnMetaInfoNew::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(entity_id)
        parcel.writeString(type)
        parcel.writeString(coins)
        parcel.writeString(coins_after_txn)
        // writeParcelable records the class name, so readParcelable needs no creator of its own.
        parcel.writeParcelable(txn_meta_info, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentPurchaseNew> {
        override fun createFromParcel(parcel: Parcel): ContentPurchaseNew {
            return ContentPurchaseNew(parcel)
        }

        override fun newArray(size: Int): Array<ContentPurchaseNew?> {
            return arrayOfNulls(size)
        }
    }
}
