/*
 * Server reply to a direct-line send, holding the stored message and any error details.
 */
package com.jalvovex.creator.ui.chat

data class DLSendMessageResponse (
    var data: DLMessageData ?=null,
    var message: String ? = null,
    var error: Boolean = false,
    var error_messages : MutableList<String> = mutableListOf(),
    var status_code : Int ?=null
)
