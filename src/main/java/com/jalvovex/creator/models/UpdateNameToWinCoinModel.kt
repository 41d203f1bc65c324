package com.jalvovex.creator.models

import com.google.gson.annotations.SerializedName

/**
 * JSON body of the profile update sent from the name dialog: the new first name, the role, and
 * whether the name-update reward is claimed with it.
 */
data class UpdateNameToWinCoinModel(
    @SerializedName("first_name") val name: String,
    @SerializedName("role") val role: String,
    @SerializedName("reward_name_update") val rewardNameUpdate: Boolean
)
