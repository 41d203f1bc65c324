/*
 * Carries one ledger entry's descriptive and payment fields as nullable strings, so Android can
 * pass it between components inside a Parcel. writeToParcel writes the twelve fields in
 * declaration order, and CREATOR.createFromParcel reads them back in that same order. The two
 * lists must stay aligned whenever a field is added, removed or reordered.
 */
package com.jalvovex.creator.models.ledger

import android.os.Parcel
import android.os.Parcelable

data class LedgerMetaInfo(
    var type: String? = null,
    var name: String? = null,
    var caption: String? = null,
    var thumb: String? = null,
    var video: String? = null,
    var audio: String? = null,
    var description: String? = null,
    var remark: String? = null,
    var vendor: String? = null,
    var vendor_txn_id: String? = null,
    var currency_code: String? = null,
    var transaction_price: String? = null,

    ) : Parcelable {
    /**
     * Returns 0 because only strings are written and no file descriptors need special handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.writeString accepts null and readString gives null back, so unset fields stay null
     * after the round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(name)
        out.writeString(caption)
        out.writeString(thumb)
        out.writeString(video)
        out.writeString(audio)
        out.writeString(description)
        out.writeString(remark)
        out.writeString(vendor)
        out.writeString(vendor_txn_id)
        out.writeString(currency_code)
        out.writeString(transaction_price)
    }

    /**
     * The companion is named CREATOR so that the Parcelable machinery can find it as the static
     * CREATOR field it requires.
     */
    companion object CREATOR : Parcelable.Creator<LedgerMetaInfo> {
        override fun createFromParcel(parcel: Parcel): LedgerMetaInfo {
            return LedgerMetaInfo(
                type = parcel.readString(),
                name = parcel.readString(),
                caption = parcel.readString(),
                thumb = parcel.readString(),
                video = parcel.readString(),
                audio = parcel.readString(),
                description = parcel.readString(),
                remark = parcel.readString(),
                vendor = parcel.readString(),
                vendor_txn_id = parcel.readString(),
                currency_code = parcel.readString(),
                transaction_price = parcel.readString()
            )
        }

        /**
         * Every slot starts as null and is filled by the caller, which is why the element type is
         * nullable.
         */
        override fun newArray(size: Int): Array<LedgerMetaInfo?> {
            return arrayOfNulls(size)
        }
    }
}
