/*
 * Holds one passbook entry in two forms: Gson fills it from the server's JSON, and the Parcelable
 * methods carry it between Android components. The Parcel constructor and writeToParcel are a
 * matched pair that walk every field in the same fixed order, with the scalar fields first and the
 * nested meta_info and artist parcelables last. The getters only hand back the stored fields;
 * nothing here derives, checks or defaults a value.
 */
package com.jalvovex.creator.models.ledger;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalvovex.creator.models.ArtistInfo;

/**
 * One passbook entry: a coin movement of the customer's wallet. txn_type tells its direction,
 * entity what it was for, meta_info the details of that item and artist the creator involved.
 * Amounts are whole coins; the cb_ ones are the cashback wallet. Field names are the JSON keys,
 * except id, which the server sends as "_id".
 */
public class LedgerInnerObject implements Parcelable {

    /**
     * Android looks up this public static field by name whenever it rebuilds the class from a
     * Parcel, including when an enclosing object reads it back through readParcelable; newArray
     * lets it build typed arrays.
     */
    public static final Creator<LedgerInnerObject> CREATOR = new Creator<LedgerInnerObject>() {
        @Override
        public LedgerInnerObject createFromParcel(Parcel in) {
            return new LedgerInnerObject(in);
        }

        @Override
        public LedgerInnerObject[] newArray(int size) {
            return new LedgerInnerObject[size];
        }
    };

    /**
     * Gson maps the JSON key "_id" to id; every other field is matched by its own name, and a key
     * missing from the JSON leaves its field null.
     */
    @SerializedName("_id")
    public String id;
    public String entity;
    public String entity_id;
    public String platform;
    public String platform_version;
    public String payment_mode;
    /**
     * Numbers are boxed Long rather than long, so an absent key stays null instead of reading as
     * 0; a caller that unboxes a null one into a long gets a NullPointerException.
     */
    public Long xp;
    public Long coins;
    public Long total_coins;
    public Long silver_coins;
    public Long gold_coins;
    public Long diamond_coins;
    public Long cb_coins;
    public Long quantity;
    public Long amount;
    public Long amount_gst;
    public Long amount_total;
    public String currency_code;
    public Long coins_before_txn;
    public Long coins_after_txn;
    public Long cb_coins_before_txn;
    public Long cb_coins_after_txn;
    public String txn_type;
    public String status;
    /**
     * Boxed for the same reason: true, false and not sent are three separate states.
     */
    public Boolean passbook_applied;
    public String product;
    public String description;
    public String expired_at;
    public String created_at;
    public String updated_at;
    public String coin_type;
    /**
     * Both nested objects are Parcelable themselves and go into the parcel after all the scalar
     * fields.
     */
    public LedgerMetaInfo meta_info;
    public ArtistInfo artist;

    /**
     * A blank entry; the list adapters add one as their loading footer.
     */
    public LedgerInnerObject() {
    }

    /**
     * Reads every field in the order writeToParcel writes it. Boxed numbers and the Boolean go
     * through readValue, so a null stays null.
     */
    protected LedgerInnerObject(Parcel in) {
        // Each read pairs with the write at the same position in writeToParcel; adding, removing
        // or moving a field on one side only shifts every later read onto the wrong value.
        id = in.readString();
        entity = in.readString();
        entity_id = in.readString();
        platform = in.readString();
        platform_version = in.readString();
        payment_mode = in.readString();
        // The cast holds because writeToParcel put a Long or null in this slot; anything else
        // written here would fail with ClassCastException.
        xp = (Long) in.readValue(Long.class.getClassLoader());
        coins = (Long) in.readValue(Long.class.getClassLoader());
        total_coins = (Long) in.readValue(Long.class.getClassLoader());
        silver_coins = (Long) in.readValue(Long.class.getClassLoader());
        gold_coins = (Long) in.readValue(Long.class.getClassLoader());
        diamond_coins = (Long) in.readValue(Long.class.getClassLoader());
        cb_coins = (Long) in.readValue(Long.class.getClassLoader());
        quantity = (Long) in.readValue(Long.class.getClassLoader());
        amount = (Long) in.readValue(Long.class.getClassLoader());
        amount_gst = (Long) in.readValue(Long.class.getClassLoader());
        amount_total = (Long) in.readValue(Long.class.getClassLoader());
        // currency_code is the one string inside the run of Longs, between amount_total and
        // coins_before_txn, and must keep that place in both methods.
        currency_code = in.readString();
        coins_before_txn = (Long) in.readValue(Long.class.getClassLoader());
        coins_after_txn = (Long) in.readValue(Long.class.getClassLoader());
        cb_coins_before_txn = (Long) in.readValue(Long.class.getClassLoader());
        cb_coins_after_txn = (Long) in.readValue(Long.class.getClassLoader());
        txn_type = in.readString();
        status = in.readString();
        passbook_applied = (Boolean) in.readValue(Boolean.class.getClassLoader());
        product = in.readString();
        description = in.readString();
        expired_at = in.readString();
        created_at = in.readString();
        updated_at = in.readString();
        coin_type = in.readString();
        // readParcelable reads the class name that writeParcelable recorded and finds that class's
        // CREATOR through the given loader; a null written there comes back as null.
        meta_info = in.readParcelable(LedgerMetaInfo.class.getClassLoader());
        artist = in.readParcelable(ArtistInfo.class.getClassLoader());
    }

    /**
     * Every getter returns its field as stored, with no default for a missing value.
     */
    public String getId() {
        return id;
    }

    public String getEntity() {
        return entity;
    }

    public String getEntity_id() {
        return entity_id;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPlatform_version() {
        return platform_version;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public Long getXp() {
        return xp;
    }

    public Long getCoins() {
        return coins;
    }

    public Long getTotal_coins() {
        return total_coins;
    }

    public Long getSilver_coins() {
        return silver_coins;
    }

    public Long getGold_coins() {
        return gold_coins;
    }

    public Long getDiamond_coins() {
        return diamond_coins;
    }

    public Long getCb_coins() {
        return cb_coins;
    }

    public Long getQuantity() {
        return quantity;
    }

    public Long getAmount() {
        return amount;
    }

    public Long getAmount_gst() {
        return amount_gst;
    }

    public Long getAmount_total() {
        return amount_total;
    }

    public String getCurrency_code() {
        return currency_code;
    }

    public Long getCoins_before_txn() {
        return coins_before_txn;
    }

    public Long getCoins_after_txn() {
        return coins_after_txn;
    }

    public Long getCb_coins_before_txn() {
        return cb_coins_before_txn;
    }

    public Long getCb_coins_after_txn() {
        return cb_coins_after_txn;
    }

    public String getTxn_type() {
        return txn_type;
    }

    public String getStatus() {
        return status;
    }

    public Boolean getPassbook_applied() {
        return passbook_applied;
    }

    public String getProduct() {
        return product;
    }

    public String getDescription() {
        return description;
    }

    public String getExpired_at() {
        return expired_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getCoin_type() {
        return coin_type;
    }

    public LedgerMetaInfo getMeta_info() {
        return meta_info;
    }

    public ArtistInfo getArtist() {
        return artist;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(entity);
        dest.writeString(entity_id);
        dest.writeString(platform);
        dest.writeString(platform_version);
        dest.writeString(payment_mode);
        // writeValue puts a type tag before each value, and that tag is how readValue in the
        // constructor can return either null or the Long.
        dest.writeValue(xp);
        dest.writeValue(coins);
        dest.writeValue(total_coins);
        dest.writeValue(silver_coins);
        dest.writeValue(gold_coins);
        dest.writeValue(diamond_coins);
        dest.writeValue(cb_coins);
        dest.writeValue(quantity);
        dest.writeValue(amount);
        dest.writeValue(amount_gst);
        dest.writeValue(amount_total);
        dest.writeString(currency_code);
        dest.writeValue(coins_before_txn);
        dest.writeValue(coins_after_txn);
        dest.writeValue(cb_coins_before_txn);
        dest.writeValue(cb_coins_after_txn);
        dest.writeString(txn_type);
        dest.writeString(status);
        dest.writeValue(passbook_applied);
        dest.writeString(product);
        dest.writeString(description);
        dest.writeString(expired_at);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        dest.writeString(coin_type);
        // Writes the class name before the content, or a null marker when the field is null; the
        // flags pass through unchanged.
        dest.writeParcelable(meta_info, flags);
        dest.writeParcelable(artist, flags);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
