/*
 * Holds per-user id lists and a few account values. Gson fills them from JSON through the
 * @SerializedName keys, and Android components pass the object around as a Parcelable.
 * writeToParcel writes the twelve properties in declaration order, and the Parcel constructor
 * reads them back in that same order. CREATOR sends Android's unparceling to that constructor.
 * Nested PurchaseContentIdsWithMedia items are written and read through their own parcel methods,
 * so the layouts of both classes must stay in step.
 */
package com.jalvovex.creator.ui.splash

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MetaIdsV3(
        @SerializedName("purchase_content_ids")
        var purchaseContentIds: ArrayList<String> = arrayListOf(),
        @SerializedName("like_content_ids")
        var likeContentIds: ArrayList<String> = arrayListOf(),
        @SerializedName("block_content_ids")
        var blockContentIds: ArrayList<String> = arrayListOf(),
        @SerializedName("block_comment_ids")
        var blockCommentIds: ArrayList<String> = arrayListOf(),
        @SerializedName("purchase_stickers")
        var purchaseStickers: String? = null,
        @SerializedName("purchase_live_ids")
        var purchaseLiveIds: ArrayList<String> = arrayListOf(),
        @SerializedName("purchase_chat_content_ids")
        var purchaseChatContentIds: ArrayList<String> = arrayListOf(),
        @SerializedName("purchase_content_ids_with_media")
        var purchaseContentIdsWithMedia: ArrayList<PurchaseContentIdsWithMedia> = arrayListOf(),
        @SerializedName("accepted_customer_acceptance_policy_version")
        var acceptedCustomerAcceptancePolicyVersion: String? = null,
        @SerializedName("message_unread_count")
        var messageUnreadCount: String? = null,
        @SerializedName("coins_to_gems")
        var coinsToGems: Boolean? = null,
        @SerializedName("coins_ratio")
        var coinsRatio: String? = null
) : Parcelable {
    /**
     * Reads fields strictly in the order writeToParcel writes them; adding, removing or reordering
     * a property in one method without the other shifts every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
            parcel.createStringArrayList() as ArrayList<String>,
            parcel.createStringArrayList() as ArrayList<String>,
            parcel.createStringArrayList() as ArrayList<String>,
            parcel.createStringArrayList() as ArrayList<String>,
            parcel.readString(),
            parcel.createStringArrayList() as ArrayList<String>,
            parcel.createStringArrayList() as ArrayList<String>,
            // Count followed by the items, without per-item presence flags
            kotlin.run {
                // The count written before the items gives how many PurchaseContentIdsWithMedia
                // records to decode, and also presizes the list.
                val size = parcel.readInt()
                val list = ArrayList<PurchaseContentIdsWithMedia>(size)
                for (i in 0 until size) {
                    list.add(PurchaseContentIdsWithMedia.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            },
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(purchaseContentIds)
        parcel.writeStringList(likeContentIds)
        parcel.writeStringList(blockContentIds)
        parcel.writeStringList(blockCommentIds)
        parcel.writeString(purchaseStickers)
        parcel.writeStringList(purchaseLiveIds)
        parcel.writeStringList(purchaseChatContentIds)
        // Writing the size first lets the reader know where the item records end; with two items
        // the parcel holds 2 followed by both records.
        parcel.writeInt(purchaseContentIdsWithMedia.size)
        for (media in purchaseContentIdsWithMedia) {
            media.writeToParcel(parcel, flags)
        }
        parcel.writeString(acceptedCustomerAcceptancePolicyVersion)
        parcel.writeString(messageUnreadCount)
        // Worked encoding: null writes 0, true writes 1 then 1, and false writes 1 then 0, which
        // matches the two-step read in the constructor.
        if (coinsToGems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (coinsToGems == true) 1 else 0)
        }
        parcel.writeString(coinsRatio)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MetaIdsV3> {
        override fun createFromParcel(parcel: Parcel): MetaIdsV3 {
            return MetaIdsV3(parcel)
        }

        override fun newArray(size: Int): Array<MetaIdsV3?> {
            return arrayOfNulls(size)
        }
    }
}
