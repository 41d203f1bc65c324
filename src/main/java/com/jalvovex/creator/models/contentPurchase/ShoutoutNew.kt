/*
 * Carries one shoutout record (schedule, ids, statuses, charity, coins, privacy and payment
 * fields, visibilities, timestamps) so it can be passed in an Android Parcel. The Parcel
 * constructor reads exactly the sequence that writeToParcel writes: strings, booleans stored as
 * 0/1 ints, plain ints and one string list. Adding, removing or reordering a field means changing
 * both sides together. Otherwise every later value is read into the wrong property.
 */
package com.jalvovex.creator.models.contentPurchase

import android.os.Parcel
import android.os.Parcelable

data class ShoutoutNew(
    var v: String? = null,
    var schedule_at: String? = null,
    var message: String? = null,
    var customer_id: String? = null,
    var artist_id: String? = null,
    var platform: String? = null,
    var operation_status: String? = null,
    var status: String? = null,
    var donate_to_charity: Boolean = false,
    var donate_charity_name: String? = null,
    var coins: Int = 0,
    var make_private: Boolean = false,
    var is_test: Boolean = false,
    var product: String? = null,
    var message_type: String? = null,
    var payment_mode: String? = null,
    var local_amount_total: Int = 0,
    var visibilities: ArrayList<String>? = null,
    var updated_at: String? = null,
    var created_at: String? = null,
    var _id: String? = null
) : Parcelable {
    /**
     * Arguments are positional, so they follow the primary constructor's parameter order, which is
     * also the write order. A nonzero int becomes true, so a written 1 reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(v)
        parcel.writeString(schedule_at)
        parcel.writeString(message)
        parcel.writeString(customer_id)
        parcel.writeString(artist_id)
        parcel.writeString(platform)
        parcel.writeString(operation_status)
        parcel.writeString(status)
        // Each boolean is written as 1 for true and 0 for false, and the constructor's != 0 checks
        // undo this.
        parcel.writeInt(if (donate_to_charity) 1 else 0)
        parcel.writeString(donate_charity_name)
        parcel.writeInt(coins)
        parcel.writeInt(if (make_private) 1 else 0)
        parcel.writeInt(if (is_test) 1 else 0)
        parcel.writeString(product)
        parcel.writeString(message_type)
        parcel.writeString(payment_mode)
        parcel.writeInt(local_amount_total)
        // A null list is written as a marker that createStringArrayList turns back into null. A
        // non-null list comes back as an ArrayList, which matches the field type.
        parcel.writeStringList(visibilities)
        parcel.writeString(updated_at)
        parcel.writeString(created_at)
        parcel.writeString(_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShoutoutNew> {
        override fun createFromParcel(parcel: Parcel): ShoutoutNew {
            return ShoutoutNew(parcel)
        }

        override fun newArray(size: Int): Array<ShoutoutNew?> {
            return arrayOfNulls(size)
        }
    }
}
