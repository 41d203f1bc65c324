package com.jalvovex.creator.ui.chat

import com.google.gson.annotations.SerializedName

/**
 * The live gifts grouped by category, under "list" as the ungrouped catalogue sends its gifts,
 * and the quantities a gift can be sent in. Both are null when the response has none.
 */
data class LiveGiftData(
    @SerializedName("list") var giftCategories: LiveGiftCategories? = null,
    @SerializedName("quantities") var quantities: IntArray? = null
)
