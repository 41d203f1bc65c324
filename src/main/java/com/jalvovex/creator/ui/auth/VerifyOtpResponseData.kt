package com.jalvovex.creator.ui.auth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvovex.creator.ui.billing.CoinsXpData
import kotlinx.parcelize.Parcelize

/**
 * A session after sign-in or a profile update: the auth token, the customer, the wallet in
 * coinsxp, an optional reward message, whether the name-update reward is still open, "1" in
 * newUser for a sign-up, and the coins-to-gems state (coinsToGems true once converted, otherwise
 * coinsRatio is the rate to offer).
 */
@Parcelize
data class VerifyOtpResponseData(
    @SerializedName("token") var token: String? = null,
    @SerializedName("user") var user: User? = null,
    @SerializedName("coinsxp") var coinsxp: CoinsXpData? = null,
    @SerializedName("reward") var reward: String? = null,
    @SerializedName("reward_name_update") var rewardNameUpdate: Boolean = false,
    @SerializedName("new_user") var newUser: String? = null,
    @SerializedName("coins_to_gems") var coinsToGems: Boolean? = null,
    @SerializedName("coins_ratio") var coinsRatio: String? = null
) : Parcelable
