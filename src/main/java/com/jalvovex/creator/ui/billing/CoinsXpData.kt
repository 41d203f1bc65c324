package com.jalvovex.creator.ui.billing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The customer's wallet: the coin balance (as text), the names of the live comment and gift
 * channels, and whether the server holds the mobile number and email as verified. Also the
 * "coinsxp" of a sign-in.
 */
@Parcelize
data class CoinsXpData(
    @SerializedName("coins") var coins: String? = null,
    @SerializedName("comment_channel_name") var commentChannelName: String? = null,
    @SerializedName("gift_channel_name") var giftChannelName: String? = null,
    @SerializedName("mobile_verified") var mobileVerified: Boolean = false,
    @SerializedName("email_verified") var emailVerified: Boolean = false
) : Parcelable
