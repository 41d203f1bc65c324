/*
 * Response envelope with optional data, status, message and errors; by default the status is 0 and
 * there is no error.
 */
package com.jalvovex.creator.models.gifts

data class CustomerSendResponseNew(
    var data: CustomerSendDataNew? = null,
    var status_code: Int = 0,
    var message: String? = null,
    var error: Boolean = false,
    var error_messages: List<String>? = null
)
