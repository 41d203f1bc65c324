/*
 * Holds one record decoded from JSON by Gson and carries it between Android components as a
 * Parcelable. Every field is a nullable var that defaults to null, so Gson can leave out any key.
 * writeToParcel writes the fields in a fixed order, and the private Parcel constructor reads them
 * back in the same order. For nullable numbers, booleans and nested objects, an int flag comes
 * first: 0 means null, and 1 means a value follows. The companion CREATOR is the entry point
 * Android uses to rebuild instances.
 */
package com.jalvovex.creator.ui.shoutout

import android.os.Parcel
import android.os.Parcelable
import com.jalvovex.creator.models.ArtistInfo
import com.jalvovex.creator.ui.home.Video
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Each SerializedName string must match the JSON key exactly, spelling included, or Gson leaves
 * the field null. Gson fills the fields typed Any? with whatever runtime type it chooses for that
 * JSON value.
 */
data class Celebyte(@field:SerializedName("id")
                    var id: String? = null,

                    @field:SerializedName("occassion")
                    var occassion: Any? = null,

                    @field:SerializedName("from_name")
                    var fromName: String? = null,

                    @field:SerializedName("to_name")
                    var toName: String? = null,

                    @field:SerializedName("relationship")
                    var relationship: String? = null,

                    @field:SerializedName("schedule_at")
                    var scheduleAt: String? = null,

                    @field:SerializedName("make_private")
                    var makePrivate: Boolean? = null,

                    @field:SerializedName("message_type")
                    var messageType: String? = null,

                    @field:SerializedName("message")
                    var message: String? = null,

                    @field:SerializedName("message_original")
                    var messageOriginal: String? = null,

                    @field:SerializedName("reason")
                    var reason: String? = null,

                    @field:SerializedName("media")
                    var media: String? = null,

                    @field:SerializedName("audio")
                    var audio: Any? = null,

                    @field:SerializedName("video")
                    var video: Video? = null,

                    @field:SerializedName("status")
                    var status: String? = null,

                    @field:SerializedName("created_at")
                    var createdAt: String? = null,

                    @field:SerializedName("history")
                    var history: List<History>? = null,

                    @field:SerializedName("passbook_id")
                    var passbookId: String? = null,

                    @field:SerializedName("artist_id")
                    var artistId: String? = null,

                    @field:SerializedName("payment_mode")
                    var paymentMode: String? = null,

                    @field:SerializedName("coins")
                    var coins: Int? = null,

                    @field:SerializedName("amount")
                    var amount: Int? = null,

                    @field:SerializedName("amount_gst")
                    var amountGst: Int? = null,

                    @field:SerializedName("amount_total")
                    var amountTotal: Int? = null,

                    @field:SerializedName("artist")
                    var artist: ArtistInfo? = null,

                    @field:SerializedName("language")
                    var language: Any? = null,

                    @field:SerializedName("download")
                    var download: Download? = null) : Parcelable {
    // The reads must mirror writeToParcel one for one. If a read is added, removed or moved on
    // only one side, every later field is decoded from the wrong bytes. A flag of 0 yields null
    // without reading a value. Any other flag reads the value. For example, makePrivate = true is
    // written as 1, 1 and read back as true.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Celebyte::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Celebyte::class.java.classLoader),
        if (parcel.readInt() == 0) null else Video.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { History.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<ArtistInfo>().createFromParcel(parcel),
        parcel.readValue(Celebyte::class.java.classLoader),
        if (parcel.readInt() == 0) null else Download.CREATOR.createFromParcel(parcel)) {
    }

    // Keep this order in step with the private constructor. The flags passed in are forwarded
    // unchanged to nested writeToParcel calls.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // writeValue records a type tag with the value. This lets readValue rebuild it with the
        // class loader, as long as the runtime type is one Parcel supports.
        parcel.writeValue(occassion)
        parcel.writeString(fromName)
        parcel.writeString(toName)
        parcel.writeString(relationship)
        parcel.writeString(scheduleAt)
        // The presence flag separates null from false. A null writes only 0, and false writes 1,
        // 0.
        if (makePrivate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (makePrivate!!) 1 else 0)
        }
        parcel.writeString(messageType)
        parcel.writeString(message)
        parcel.writeString(messageOriginal)
        parcel.writeString(reason)
        parcel.writeString(media)
        parcel.writeValue(audio)
        // The nested video is written inline after its flag. The constructor reads it with
        // Video.CREATOR, so the two layouts must agree.
        if (video == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            video!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
        parcel.writeString(createdAt)
        // The layout is a flag, then a count, then each element. Two items write 1, 2 and then two
        // History payloads. An empty list writes 1, 0 and reads back as an empty list, not null.
        if (history == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(history!!.size)
            history!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(passbookId)
        parcel.writeString(artistId)
        parcel.writeString(paymentMode)
        // The four Int amounts each use the flag-then-value scheme. So a zero amount writes 1, 0,
        // while a null amount writes only 0.
        if (coins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coins!!)
        }
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount!!)
        }
        if (amountGst == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amountGst!!)
        }
        if (amountTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amountTotal!!)
        }
        // The constructor reads this back through parcelableCreator<ArtistInfo>(), so ArtistInfo's
        // writeToParcel must produce the layout that creator expects.
        if (artist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            artist!!.writeToParcel(parcel, flags)
        }
        // Like occassion and audio, this is tagged by writeValue and restored by readValue.
        parcel.writeValue(language)
        // The download payload is the last thing written, so nothing after it depends on its
        // length.
        if (download == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            download!!.writeToParcel(parcel, flags)
        }
    }

    // Returning 0 declares that no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The companion must be named CREATOR so that Android can find it when it unparcels Celebyte.
    // It simply forwards to the private constructor.
    companion object CREATOR : Parcelable.Creator<Celebyte> {
        override fun createFromParcel(parcel: Parcel): Celebyte {
            return Celebyte(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<Celebyte?> {
            return arrayOfNulls(size)
        }
    }

}
