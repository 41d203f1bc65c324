/*
 * Gson fills these nullable fields from JSON keys named by SerializedName, so status_code lands in
 * statusCode; absent keys leave null.
 */
package com.jalvovex.creator.ui.chat

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class CreateMessageResponse(
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: Data? = null,
    @SerializedName("error") var error: Boolean? = null,
    @SerializedName("status_code") var statusCode: Int? = null
)
