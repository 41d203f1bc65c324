/*
 * Holds the fields of a coin purchase under the JSON keys set by the Gson annotations, and moves
 * them between Android components as a Parcelable. writeToParcel writes the ten values one after
 * another, and CREATOR reads them back by position, so both must keep the same order.
 */
package com.jalvovex.creator.ui.billing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CoinPurchaseRequest(
    @SerializedName("ORDER_ID")
    var ORDERID: String? = null,
    @SerializedName("app_package_name")
    var appPackageName: String? = null,
    @SerializedName("transaction_price")
    var transactionPrice: String? = null,
    @SerializedName("package_sku")
    var packageSku: String? = null,
    @SerializedName("v")
    var v: String? = null,
    @SerializedName("purchase_key")
    var purchaseKey: String? = null,
    @SerializedName("vendor_order_id")
    var vendorOrderId: String? = null,
    @SerializedName("package_id")
    var packageId: String? = null,
    @SerializedName("env")
    var env: String? = null,
    @SerializedName("currency_code")
    var currencyCode: String? = null,
) : Parcelable {
    /**
     * Each nullable String is written as it is, because Parcel records a null String itself, so no
     * presence flag is needed here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ORDERID)
        parcel.writeString(appPackageName)
        parcel.writeString(transactionPrice)
        parcel.writeString(packageSku)
        parcel.writeString(v)
        parcel.writeString(purchaseKey)
        parcel.writeString(vendorOrderId)
        parcel.writeString(packageId)
        parcel.writeString(env)
        parcel.writeString(currencyCode)
    }

    override fun describeContents(): Int {
        return 0
    }



    companion object CREATOR : Parcelable.Creator<CoinPurchaseRequest> {
        override fun createFromParcel(parcel: Parcel): CoinPurchaseRequest {
            // Arguments are positional: the n-th readString fills the n-th constructor parameter,
            // matching the write order above. Adding, removing or reordering a field means
            // changing both methods together.
            return CoinPurchaseRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Parcel uses this for typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<CoinPurchaseRequest?> {
            return arrayOfNulls(size)
        }
    }

}
