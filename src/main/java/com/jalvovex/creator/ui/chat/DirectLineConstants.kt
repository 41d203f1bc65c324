/*
 * Groups named integer codes for chat content and call states in one singleton, plus a string key.
 * Codes 0 to 24 run in sequence, then the codes jump to 27 and 28.
 */
package com.jalvovex.creator.ui.chat

object DirectLineConstants {
    /**
     * Only isOnline, instantcall and scheduled are const, so they alone are compile-time
     * constants; the rest are read through property getters.
     */
    const val isOnline = 0
    val KEY_IS_ONLINE = "is_online"
    val noInternetView = 1
    val messageFromArtist = 2
    val messageFromCustomer = 3
    val infoMessages = 4
    val stickerFromCustomer = 5
    val stickerFromArtist = 6
    val photoFromCustomer = 7
    val photoFromArtist = 8
    val videoFromCustomer = 9
    val videoFromArtist = 10
    val audioCallRequestedCustomer = 11
    val audioCallAcceptedArtist = 12
    val audioCallAcceptedCustomer = 13
    val audioCallRejected = 14
    val audioCallMissed = 15
    val audioCallEnd = 16
    val audioCallSummary = 17
    val videoCallRequestedCustomer = 18
    val videoCallAcceptedArtist = 19
    val videoCallAcceptedCustomer = 20
    val videoCallRejected = 21
    val videoCallMissed = 22
    val videoCallEnd = 23
    val videoCallSummary = 24
    const val instantcall = 27
    const val scheduled = 28

    /**
     * Always returns 0, the isOnline constant; KEY_IS_ONLINE is a separate string key.
     */
    fun isOnline() = isOnline
}
