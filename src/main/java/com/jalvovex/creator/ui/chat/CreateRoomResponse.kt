/*
 * Gson-mapped reply from the room-creation call, holding the server message, the created room
 * data, an error flag, a status code and any error messages.
 */
package com.jalvovex.creator.ui.chat

import com.google.gson.annotations.SerializedName

data class CreateRoomResponse(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: CreateRoomData? = null,
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("status_code")
    var statusCode: Int? = null,
    @SerializedName("error_messages")
    var errorMessages: MutableList<String>? = mutableListOf()
)
