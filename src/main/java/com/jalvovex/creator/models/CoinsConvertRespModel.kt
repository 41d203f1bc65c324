/*
 * Gson-mapped response of a coin conversion call: a boolean data result, a message, an error flag,
 * a list of error messages and a status code. Only errorMessages is non-null by default, starting
 * as an empty list.
 */
package com.jalvovex.creator.models

import com.google.gson.annotations.SerializedName

data class CoinsConvertRespModel(
    @SerializedName("data"          ) var data          : Boolean?       = null,
    @SerializedName("message"       ) var message       : String?        = null,
    @SerializedName("error"         ) var error         : Boolean?       = null,
    @SerializedName("error_messages") var errorMessages : List<String>   = ArrayList(),
    @SerializedName("status_code"   ) var statusCode    : Int?           = null,
)
