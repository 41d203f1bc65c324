/*
 * Mutable pair of customer and producer strings, both defaulting empty.
 */
package com.jalvovex.creator.ui.chat

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
data class ChatPayload(
    var customer: String = "",
    var producer: String = "",
)
