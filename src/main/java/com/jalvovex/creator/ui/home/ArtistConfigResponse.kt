/*
 * Gson-mapped envelope for an artist configuration reply, carrying the optional payload, a
 * message, an error flag, error texts and a status code.
 */
package com.jalvovex.creator.ui.home

import com.google.gson.annotations.SerializedName

data class ArtistConfigResponse(
    @SerializedName("data")
    var `data`: ArtistConfigData? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("error_messages")
    var errorMessages: List<String>? = ArrayList(),
    @SerializedName("status_code")
    var statusCode: Int? = null
)
