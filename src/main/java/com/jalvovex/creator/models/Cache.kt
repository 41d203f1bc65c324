/*
 * Parcelable model mapped by Gson from hash_name, hash_field and cache_miss, with every field
 * nullable and defaulting to null.
 */
package com.jalvovex.creator.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Cache(
    @SerializedName("hash_name" ) var hashName  : String?   = null,
    @SerializedName("hash_field") var hashField : String?   = null,
    @SerializedName("cache_miss") var cacheMiss : Boolean?  = null
): Parcelable
