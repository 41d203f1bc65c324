/*
 * Bundles one page of gift packs with pagination data and a set of transaction and coin balance
 * fields, and copies them through a Parcel. The constructor and writeToParcel define the wire
 * order, which differs from the order in which the fields are declared. GiftsPaginateData and
 * GiftsPackItem read and write their own nested portions through their CREATORs. Most
 * numeric-looking values are held as strings and pass through unchanged.
 */
package com.jalvovex.creator.models.gifts;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvovex.creator.models.PurchaseSendGift;

import java.util.ArrayList;

public class GiftsPacksData implements Parcelable {
    public GiftsPaginateData paginate_data;
    public ArrayList<GiftsPackItem> list;
    public PurchaseSendGift purchase;

    public String available_coins;

    public String coins_after_purchase;



    public int[] quantities;
    public String stickers_price;
    public String amount;
    public String quantity;
    public String reference_id;
    public String coins;
    public String created_at;
    public String entity_id;
    public String artist_id;
    public String platform ;
    public String coins_before_txn ;
    public String passbook_applied ;
    public String coins_after_txn ;
    public String platform_version ;
    public String updated_at ;
    public String txn_type ;
    public String total_coins;
    public String xp ;
    public String _id ;
    public String customer_id ;
    public String entity ;
    public String status;
    public String coins_before_purchase;

    protected GiftsPacksData(Parcel in) {
        // Pagination is read first and the list second, matching writeToParcel.
        paginate_data = in.readParcelable(GiftsPaginateData.class.getClassLoader());
        // The list is rebuilt element by element with GiftsPackItem.CREATOR. A null list written
        // by writeTypedList reads back as null, and an empty list reads back as an empty
        // ArrayList.
        list = in.createTypedArrayList(GiftsPackItem.CREATOR);

        available_coins = in.readString();

        // coins_before_purchase is declared last but travels right after available_coins; the
        // write side mirrors this.
        coins_before_purchase = in.readString();
        coins_after_purchase = in.readString();
        // quantities is the only int array, and createIntArray yields null if null was written.
        quantities = in.createIntArray();
        stickers_price = in.readString();
        amount = in.readString();
        quantity = in.readString();
        reference_id = in.readString();
        coins = in.readString();
        created_at = in.readString();
        entity_id = in.readString();
        artist_id = in.readString();
        platform = in.readString();
        coins_before_txn = in.readString();
        passbook_applied = in.readString();
        coins_after_txn = in.readString();
        platform_version = in.readString();
        updated_at = in.readString();
        txn_type = in.readString();
        total_coins = in.readString();
        xp = in.readString();
        _id = in.readString();
        customer_id = in.readString();
        entity = in.readString();
        // status is the final value in the parcel, so any new field added after it must also be
        // written after it.
        status = in.readString();

    }

    public static final Creator<GiftsPacksData> CREATOR = new Creator<GiftsPacksData>() {
        @Override
        public GiftsPacksData createFromParcel(Parcel in) {
            return new GiftsPacksData(in);
        }

        @Override
        public GiftsPacksData[] newArray(int size) {
            return new GiftsPacksData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(paginate_data, flags);
        // writeTypedList stores only each item's contents and no class name, which is why the
        // reader must name GiftsPackItem.CREATOR explicitly.
        dest.writeTypedList(list);

        dest.writeString(available_coins);

        dest.writeString(coins_before_purchase);
        dest.writeString(coins_after_purchase);
        dest.writeIntArray(quantities);
        dest.writeString(stickers_price);
        dest.writeString(amount);
        dest.writeString(quantity);
        dest.writeString(reference_id);
        dest.writeString(coins);
        dest.writeString(created_at);
        dest.writeString(entity_id);
        dest.writeString(artist_id);
        dest.writeString(platform);
        dest.writeString(coins_before_txn);
        dest.writeString(passbook_applied);
        dest.writeString(coins_after_txn);
        dest.writeString(platform_version);
        dest.writeString(updated_at);
        dest.writeString(txn_type);
        dest.writeString(total_coins);
        dest.writeString(xp);
        dest.writeString(_id);
        dest.writeString(customer_id);
        dest.writeString(entity);
        dest.writeString(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
