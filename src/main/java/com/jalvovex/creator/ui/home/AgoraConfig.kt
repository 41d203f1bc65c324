/*
 * Holds the settings for a live session, filled from JSON by Gson and passed between Android
 * components as a Parcelable. Gson uses the snake_case keys to fill the properties. The Parcel
 * constructor and writeToParcel must handle the same 22 strings in the same order, because a
 * parcel stores values by position and not by name.
 */
package com.jalvovex.creator.ui.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String with a default, so Kotlin can build an instance with no
 * arguments. Only the four user-level properties have non-null defaults.
 */
data class AgoraConfig(
    @SerializedName("app_id") var appId: String? = null,
    @SerializedName("channel") var channel: String? = null,
    @SerializedName("gift_channel") var giftChannel: String? = null,
    @SerializedName("comment_channel") var commentChannel: String? = null,
    @SerializedName("agora_app_id") var agoraAppId: String? = null,
    @SerializedName("live_channel") var liveChannel: String? = null,
    @SerializedName("artist_id") var artistId: String? = null,
    @SerializedName("customer_id") var customerId: String? = null,
    @SerializedName("customer_uid") var customerUid: String? = null,
    @SerializedName("app_certificate") var appCertificate: String? = null,
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("rtm_token") var rtmToken: String? = null,
    @SerializedName("pubnub_publish_key") var pubnubPublishKey: String? = null,
    @SerializedName("pubnub_subcribe_key") var pubnubSubscribeKey: String? = null,
    @SerializedName("user_level_number") var userLevelNumber: String? = "1",
    @SerializedName("user_level") var userLevel: String? = "VIP 1",
    @SerializedName("level_color") var levelColor: String? = "#9F9F9F",
    @SerializedName("level_image") var levelImage: String? = "",
    @SerializedName("photo") var photo: String? = null,
    @SerializedName("live_start_at") var liveStartAt: String? = null,
    @SerializedName("current_time") var currentTime: String? = null,
    @SerializedName("artist_uid") var artistUid: String? = null
) : Parcelable {
    // Reads the 22 strings back in the order writeToParcel wrote them. A null that was written
    // comes back as null rather than the default, so a round trip keeps the sender's values
    // exactly. A new property must go into this list and into writeToParcel at the same position,
    // or every later field shifts by one.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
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
    ) {
    }

    // The write order here is the only record of the layout. The flags argument is not used.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appId)
        parcel.writeString(channel)
        parcel.writeString(giftChannel)
        parcel.writeString(commentChannel)
        parcel.writeString(agoraAppId)
        parcel.writeString(liveChannel)
        parcel.writeString(artistId)
        parcel.writeString(customerId)
        parcel.writeString(customerUid)
        parcel.writeString(appCertificate)
        parcel.writeString(accessToken)
        parcel.writeString(rtmToken)
        parcel.writeString(pubnubPublishKey)
        parcel.writeString(pubnubSubscribeKey)
        parcel.writeString(userLevelNumber)
        parcel.writeString(userLevel)
        parcel.writeString(levelColor)
        parcel.writeString(levelImage)
        parcel.writeString(photo)
        parcel.writeString(liveStartAt)
        parcel.writeString(currentTime)
        parcel.writeString(artistUid)
    }

    // Returns 0 because the parcel holds only strings and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds this object through the name CREATOR when it rebuilds an AgoraConfig from a
    // parcel.
    companion object CREATOR : Parcelable.Creator<AgoraConfig> {
        override fun createFromParcel(parcel: Parcel): AgoraConfig {
            return AgoraConfig(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, which the framework then fills.
         */
        override fun newArray(size: Int): Array<AgoraConfig?> {
            return arrayOfNulls(size)
        }
    }

}
