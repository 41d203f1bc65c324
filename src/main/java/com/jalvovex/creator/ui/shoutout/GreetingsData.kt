/*
 * Holds one page of greeting items with its cache info and pagination, mapped from JSON by Gson
 * and passed as a Parcelable. The parcel layout is cache, then the list size, then each item, then
 * paginate. createFromParcel reads fields in exactly that order, so changing one side without the
 * other misreads every later field.
 */
package com.jalvovex.creator.ui.shoutout

import android.os.Parcel
import android.os.Parcelable

import com.jalvovex.creator.models.Cache
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class GreetingsData(
       @SerializedName("cache")
       var cache: Cache,
       @SerializedName("list")
       var list: MutableList<Celebyte>,
       @SerializedName("paginate")
       var paginate: PaginateCelebyte
) : Parcelable {

       override fun writeToParcel(out: Parcel, flags: Int) {
	     cache.writeToParcel(out, flags)
	     // The size is written first so the reader knows how many items to read before paginate.
	     out.writeInt(list.size)
	     list.forEach {
		    it.writeToParcel(out, flags)
		    }
	     paginate.writeToParcel(out, flags)
	     }

       override fun describeContents(): Int {
	      return 0
	      }

       companion object CREATOR : Parcelable.Creator<GreetingsData> {
	      override fun createFromParcel(parcel: Parcel): GreetingsData {
		     val cache = parcelableCreator<Cache>().createFromParcel(parcel);
		     // An empty list writes 0, so the loop reads no items and paginate is read next.
		     var listSize = parcel.readInt();
		     val list = ArrayList<Celebyte>(listSize)
		     for(count in 0 until listSize){
			    list.add(Celebyte.CREATOR.createFromParcel(parcel))
			    }
		     val paginate = PaginateCelebyte.CREATOR.createFromParcel(parcel);
		     return GreetingsData(cache,list, paginate);
		     }

	      override fun newArray(size: Int): Array<GreetingsData?> {
		     return arrayOfNulls(size)
		     }
	      }
	  }
