/*
 * Title and body of a notification, mapped from JSON fields by Gson and passed as a Parcelable.
 */
package com.jalvovex.creator.ui.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Notification(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("body")
    var body: String? = null
) : Parcelable
