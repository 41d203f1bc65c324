/*
 * Gson-mapped envelope for a message-list reply, carrying status message, error flag, status code
 * and an optional page of messages.
 */
package com.jalvovex.creator.ui.chat

import com.google.gson.annotations.SerializedName

data class MessageListResponse(
    @field:SerializedName("message") var message: String? = null,
    @field:SerializedName("data") var data: MessageListData? = null,
    @field:SerializedName("error") var error: Boolean? = null,
    @field:SerializedName("status_code") var statusCode: Int? = null,
)
