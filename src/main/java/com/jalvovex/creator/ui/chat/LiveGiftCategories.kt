/*
 * Holds the gifts of eight categories, filled by Gson from the JSON keys named in each
 * @SerializedName, and makes the whole set Parcelable. writeToParcel writes each list as a count
 * followed by its items in a fixed order. The private constructor reads the lists back in that
 * same order through GiftModel.CREATOR, and the companion CREATOR is the entry point Android uses
 * to rebuild an instance.
 */
package com.jalvovex.creator.ui.chat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiveGiftCategories(

    @SerializedName("GIF")
    var gif:ArrayList<GiftModel> = arrayListOf(),

    @SerializedName("Stickers")
    var stickers:ArrayList<GiftModel> = arrayListOf(),

    @SerializedName("Dance")
    var dance:ArrayList<GiftModel> = arrayListOf(),

    @SerializedName("Hot")
    var hot:ArrayList<GiftModel> = arrayListOf(),

    @SerializedName("Exclusive")
    var exclusive:ArrayList<GiftModel> = arrayListOf(),

    @SerializedName("Music")
    var music:ArrayList<GiftModel> = arrayListOf(),

    @SerializedName("Fitness")
    var fitness:ArrayList<GiftModel> = arrayListOf(),

    @SerializedName("Others")
    var others:ArrayList<GiftModel> = arrayListOf()
): Parcelable {

    /**
     * The eight lists are read in the order writeToParcel writes them, from gif to others: for
     * each list an int count n, then n GiftModel records. Changing the order on only one side
     * would put gifts into the wrong category or misread the rest of the stream. A list written
     * with count 0 comes back empty.
     */
    private constructor(parcel: Parcel) : this(
        arrayListOf<GiftModel>().apply { repeat(parcel.readInt()) { add(GiftModel.CREATOR.createFromParcel(parcel)) }},
        arrayListOf<GiftModel>().apply { repeat(parcel.readInt()) { add(GiftModel.CREATOR.createFromParcel(parcel)) }},
        arrayListOf<GiftModel>().apply { repeat(parcel.readInt()) { add(GiftModel.CREATOR.createFromParcel(parcel)) }},
        arrayListOf<GiftModel>().apply { repeat(parcel.readInt()) { add(GiftModel.CREATOR.createFromParcel(parcel)) }},
        arrayListOf<GiftModel>().apply { repeat(parcel.readInt()) { add(GiftModel.CREATOR.createFromParcel(parcel)) }},
        arrayListOf<GiftModel>().apply { repeat(parcel.readInt()) { add(GiftModel.CREATOR.createFromParcel(parcel)) }},
        arrayListOf<GiftModel>().apply { repeat(parcel.readInt()) { add(GiftModel.CREATOR.createFromParcel(parcel)) }},
        arrayListOf<GiftModel>().apply { repeat(parcel.readInt()) { add(GiftModel.CREATOR.createFromParcel(parcel)) }},
    )

    /**
     * For example, if gif holds 2 gifts and every other list is empty, this writes 2, then two
     * GiftModel records, then seven zeros. The flags in p1 are passed on to each GiftModel.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(gif.size)
        gif.forEach { it.writeToParcel(parcel, p1) }
        parcel.writeInt(stickers.size)
        stickers.forEach { it.writeToParcel(parcel, p1) }
        parcel.writeInt(dance.size)
        dance.forEach { it.writeToParcel(parcel, p1) }
        parcel.writeInt(hot.size)
        hot.forEach { it.writeToParcel(parcel, p1) }
        parcel.writeInt(exclusive.size)
        exclusive.forEach { it.writeToParcel(parcel, p1) }
        parcel.writeInt(music.size)
        music.forEach { it.writeToParcel(parcel, p1) }
        parcel.writeInt(fitness.size)
        fitness.forEach { it.writeToParcel(parcel, p1) }
        parcel.writeInt(others.size)
        others.forEach { it.writeToParcel(parcel, p1) }
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the parcel carries no special contents such as file
        // descriptors.
        return 0
    }

    /**
     * The companion is named CREATOR so that the platform finds it as the static CREATOR field.
     * newArray returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<LiveGiftCategories> {
        override fun createFromParcel(parcel: Parcel): LiveGiftCategories {
            return LiveGiftCategories(parcel)
        }

        override fun newArray(size: Int): Array<LiveGiftCategories?> {
            return arrayOfNulls(size)
        }
    }
}
