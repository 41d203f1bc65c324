/*
 * Parcelable payload of the blocked-customer reply, mapped from Gson keys: a list of string
 * entries that defaults to empty, plus optional cache and server time objects.
 */
package com.jalvovex.creator.ui.home

import android.os.Parcelable

import com.jalvovex.creator.models.Cache
import com.jalvovex.creator.videocall.model.ServerTime
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BlockedCustomerData(
    @SerializedName("list")
    var list: ArrayList<String> = arrayListOf(),
    @SerializedName("cache")
    var cache: Cache? = null,
    @SerializedName("server_time")
    var serverTime: ServerTime? = null
) : Parcelable
