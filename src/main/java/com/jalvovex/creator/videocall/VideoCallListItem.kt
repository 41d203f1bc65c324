package com.jalvovex.creator.videocall

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One video call request of the customer: its type ("private" for a booked call), its status,
 * the booked day (date, yyyy-MM-dd) and time, the start and end as full date-times, the slot
 * label, its length in minutes, who rescheduled it last ("producer" or "customer"), and both
 * parties. Being a data class, two items
 * with the same values are equal, which the paged list's diffing relies on.
 */
@Parcelize
data class VideoCallListItem(
    @SerializedName("id") var id: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("time") var time: String? = null,
    @SerializedName("scheduled_at") var scheduledAt: String? = null,
    @SerializedName("scheduled_end_at") var scheduledEndAt: String? = null,
    @SerializedName("time_slot") var timeSlot: String? = null,
    @SerializedName("duration") var duration: String? = null,
    @SerializedName("rescheduled_by") var rescheduledBy: String? = null,
    @SerializedName("customer_id") var customerId: String? = null,
    @SerializedName("artist_id") var artistId: String? = null,
    @SerializedName("vc_customer_info") var vcCustomerInfo: VcUserInfo? = null,
    @SerializedName("vc_artist_info") var vcArtistInfo: VcUserInfo? = null
) : Parcelable

/**
 * A party of a video call, shown by name.
 */
@Parcelize
data class VcUserInfo(
    @SerializedName("name") var name: String? = null
) : Parcelable
