package com.jalvovex.creator.ui.auth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The signed-in customer as the users API sends it, also stored as JSON in the "user_details"
 * preference. Every parameter has a default, so Java can build an empty User and Gson keeps the
 * defaults for absent keys; id is "" until one is known. emailVerified and mobileVerified are
 * also set locally once an OTP check succeeds.
 */
@Parcelize
data class User(
    @SerializedName("id") var id: String = "",
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("mobile") var mobile: String? = null,
    @SerializedName("photo") var photo: String? = null,
    @SerializedName("dob") var dob: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("identity") var identity: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("last_visited") var lastVisited: String? = null,
    @SerializedName("profile_completed") var profileCompleted: Boolean = false,
    @SerializedName("email_verified") var emailVerified: Boolean = false,
    @SerializedName("mobile_verified") var mobileVerified: Boolean = false
) : Parcelable
