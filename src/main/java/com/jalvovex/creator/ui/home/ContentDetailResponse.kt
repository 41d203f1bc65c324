/*
 * Wraps a content-detail API reply for Gson: the payload plus message, error flag, error messages
 * and status code, with data and errorMessages defaulting to non-null values.
 */
package com.jalvovex.creator.ui.home

import com.google.gson.annotations.SerializedName

data class ContentDetailResponse(

        @SerializedName("data") var data: ContentDetailData? = ContentDetailData(),
        @SerializedName("message") var message: String? = null,
        @SerializedName("error") var error: Boolean? = null,
        @SerializedName("error_messages") var errorMessages: List<String> = mutableListOf(),
        @SerializedName("status_code") var statusCode: Int? = null

)
