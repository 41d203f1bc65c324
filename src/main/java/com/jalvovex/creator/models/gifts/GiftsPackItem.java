/*
 * Holds one gift pack entry and flattens it into a Parcel and back: identifiers and timestamps,
 * integer pricing fields, coin balances kept as strings, an artist list and a nested image. The
 * protected constructor and writeToParcel must stay in lockstep. GiftsPacksData rebuilds each of
 * its list elements through this class's CREATOR.
 */
package com.jalvovex.creator.models.gifts;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftsPackItem implements Parcelable {
    public String[] artists;
    public String updated_at;
    public int coins;
    public int price;
    public int free_limit;
    public int consumed_coins;
    public String _id;
    public String status;
    public String type;
    public String name;
    public String created_at;
    public String slug;
    public String artist_id;
    public String available_coins;
    public String coins_before_purchase;
    public String coins_after_purchase;
    public GiftsPackImage photo;

    protected GiftsPackItem(Parcel in) {
        // createStringArray returns null when writeStringArray was given null, so artists may be
        // null after a round trip.
        artists = in.createStringArray();
        updated_at = in.readString();
        coins = in.readInt();
        price = in.readInt();
        // consumed_coins comes before free_limit in the parcel even though the fields are declared
        // the other way round. Both sides agree, so keep that order whenever either one changes.
        consumed_coins= in.readInt();
        free_limit = in.readInt();
        _id = in.readString();
        status = in.readString();
        type = in.readString();
        name = in.readString();
        created_at = in.readString();
        slug = in.readString();
        artist_id = in.readString();
        // The coin balance fields are strings on both sides and pass through without conversion.
        available_coins = in.readString();
        coins_before_purchase = in.readString();
        coins_after_purchase = in.readString();
        // The nested image needs GiftsPackImage's class loader to find its CREATOR, and a null
        // photo reads back as null.
        photo = in.readParcelable(GiftsPackImage.class.getClassLoader());
    }

    public static final Creator<GiftsPackItem> CREATOR = new Creator<GiftsPackItem>() {
        @Override
        public GiftsPackItem createFromParcel(Parcel in) {
            return new GiftsPackItem(in);
        }

        @Override
        public GiftsPackItem[] newArray(int size) {
            return new GiftsPackItem[size];
        }
    };

    /**
     * Builds an item directly without a parcel, leaving the int fields at 0 and the references
     * null.
     */
    public GiftsPackItem() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(artists);
        dest.writeString(updated_at);
        dest.writeInt(coins);
        dest.writeInt(price);
        dest.writeInt(consumed_coins);
        dest.writeInt(free_limit);
        dest.writeString(_id);
        dest.writeString(status);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(created_at);
        dest.writeString(slug);
        dest.writeString(artist_id);
        dest.writeString(available_coins);
        dest.writeString(coins_before_purchase);
        dest.writeString(coins_after_purchase);
        dest.writeParcelable(photo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
