package com.jalvovex.creator.ui.personalisedrequets

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The personalised experiences the artist offers: the response of their list and one item of it.
 */
class PersonalisedExp {

    /**
     * One experience: its price in coins (as text) and description. An empty PersonalisedData is
     * the list's loading footer.
     */
    @Parcelize
    data class PersonalisedData(
        @SerializedName("id") var id: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("coins") var coins: String? = null,
        @SerializedName("description") var description: String? = null
    ) : Parcelable

    /**
     * Response of the list: error false and statusCode 200 with the items in data.data.
     */
    data class Response(
        @SerializedName("data") var data: ResponseData? = null,
        @SerializedName("message") var message: String? = null,
        @SerializedName("error") var error: Boolean? = null,
        @SerializedName("status_code") var statusCode: Int? = null,
        @SerializedName("error_messages") var errorMessages: List<String>? = null
    )

    data class ResponseData(
        @SerializedName("data") var data: ArrayList<PersonalisedData>? = null
    )
}
