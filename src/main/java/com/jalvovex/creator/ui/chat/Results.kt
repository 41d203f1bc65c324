/*
 * Wraps an optional RoomId read by Gson from the "room" key and makes it Parcelable. writeToParcel
 * and the Parcel constructor must keep the same order so a Results survives a round trip through a
 * Parcel.
 */
package com.jalvovex.creator.ui.chat

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Results(

	@field:SerializedName("room")
	var room: RoomId? = null,

) : Parcelable {
	/**
	 * Reads the flag int written by writeToParcel: 0 gives a null room, and any other value makes
	 * RoomId.CREATOR read the room that follows.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else RoomId.CREATOR.createFromParcel(parcel)) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val room = this.room
		// A leading int marks whether a room follows
		if (room == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			room.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Results> {
		override fun createFromParcel(parcel: Parcel): Results {
			return Results(parcel)
		}

		override fun newArray(size: Int): Array<Results?> {
			return arrayOfNulls(size)
		}
	}


}
