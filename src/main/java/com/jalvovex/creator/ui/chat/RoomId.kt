/*
 * Holds the room id string from the "id" key and parcels it as a single string, so the constructor
 * reads back exactly what writeToParcel writes.
 */
package com.jalvovex.creator.ui.chat

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RoomId(
	@field:SerializedName("id")
	var id: String? = null,
) : Parcelable {
	/**
	 * A null id written by writeString comes back as null here.
	 */
	constructor(parcel: Parcel) : this(parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<RoomId> {
		override fun createFromParcel(parcel: Parcel): RoomId {
			return RoomId(parcel)
		}

		override fun newArray(size: Int): Array<RoomId?> {
			return arrayOfNulls(size)
		}
	}
}
