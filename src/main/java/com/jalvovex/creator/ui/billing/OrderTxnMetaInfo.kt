/*
 * Holds an order's transaction details: package, customer, artist, vendor identifiers, currency,
 * price and purchase payload. SerializedName binds each JSON key, and Parcelize makes the class
 * Parcelable.
 */
package com.jalvovex.creator.ui.billing

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Nested objects default to empty instances, but every scalar defaults to null, so the strings and
 * transactionPrice need null checks. The key "package" maps to packageInfo because package is a
 * Kotlin keyword. A property can be renamed without changing the JSON while its SerializedName
 * keeps the key.
 */
@Parcelize
data class OrderTxnMetaInfo(@SerializedName("package")
                            var packageInfo: PackageInfo? = PackageInfo(),
                            @SerializedName("customer")
                            var customer: CustomerInfo? = CustomerInfo(),
                            @SerializedName("artist")
                            var artist: ArtistInfo? = ArtistInfo(),
                            @SerializedName("remark")
                            var remark:String? = null,
                            @SerializedName("package_sku")
                            var packageSku:String? = null,
                            @SerializedName("vendor")
                            var vendor:String? = null,
                            @SerializedName("vendor_txn_id")
                            var vendorTxnId:String? = null,
                            @SerializedName("vendor_txn_token")
                            var vendorTxnToken:String? = null,
                            @SerializedName("currency_code")
                            var currencyCode:String? = null,
                            @SerializedName("transaction_price")
                            var transactionPrice:Int? = null,
                            @SerializedName("purchase_payload")
                            var purchasePayload: PurchasePayload? = PurchasePayload()): Parcelable
