/*
 * Gson model of a feedback reply; errorMessages defaults to an empty list when the key is absent.
 */
package com.jalvovex.creator.ui.home

import com.google.gson.annotations.SerializedName

data class FeedbackResponse(
	@SerializedName("message") var message: String? = null,
	@SerializedName("error") var error: Boolean? = null,
	@SerializedName("error_messages") var errorMessages: List<String> = arrayListOf(),
	@SerializedName("status_code") var statusCode: Integer? = null
)
