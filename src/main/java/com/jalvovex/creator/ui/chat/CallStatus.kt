/*
 * Holds one call's status as mutable values that can be passed between Android components in a
 * Parcel; counters default to 0 and text fields to empty.
 */
package com.jalvovex.creator.ui.chat

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code and CREATOR, so the lint check for a missing CREATOR is
 * silenced; earn and time start as "0", not empty.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class CallStatus(
    var missedcall:Int = 0,
    var audiocallrejected:Int = 0,
    var videocallrejected:Int = 0,
    var audiocallacceptedcreator:Int = 0,
    var audiocallaccepteduser:Int = 0,
    var videocallacceptedcreator:Int = 0,
    var videocallaccepteduser:Int = 0,
    var audiocallend:Int = 0,
    var videocallend:Int = 0,
    var status_date:String = "",
    var scheduled_start_at:String = "",
    var scheduled_end_at:String = "",
    var duration:String = "",
    var earn:String = "0",
    var time:String = "0"
) : Parcelable
