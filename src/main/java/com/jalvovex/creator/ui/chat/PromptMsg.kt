package com.jalvovex.creator.ui.chat

/**
 * A ready-made Direct Line message: title is the chip label (string), desc the text sent when the
 * chip is tapped.
 */
data class PromptMsg(val title: String, val desc: String) {
    val string: String
        get() = title
}
