/*
 * Gson maps the results and status keys here, and Parcelize lets the object pass whole between
 * Android components.
 */
package com.jalvovex.creator.ui.chat

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
@Parcelize
data class CreateRoomData(
    @SerializedName("results") var results: Results? = null,
    @SerializedName("status") var status: Int? = null
) : Parcelable
