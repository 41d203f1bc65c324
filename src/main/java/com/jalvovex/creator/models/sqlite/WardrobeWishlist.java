/*
 * Holds a single string field, wishlist_content_ids, and can be passed between Android components
 * as a Parcelable. WardrobeWishlistDao stores the same field as the only column of its table.
 */
package com.jalvovex.creator.models.sqlite;

import android.os.Parcel;
import android.os.Parcelable;

public class WardrobeWishlist implements Parcelable {
    public String wishlist_content_ids;
    public static final Creator<WardrobeWishlist> CREATOR = new Creator<WardrobeWishlist>() {
        @Override
        public WardrobeWishlist createFromParcel(Parcel in) {
            return new WardrobeWishlist(in);
        }

        @Override
        public WardrobeWishlist[] newArray(int size) {
            return new WardrobeWishlist[size];
        }
    };

    public WardrobeWishlist() {

    }

    public WardrobeWishlist(String wishlist_content_ids) {
        this.wishlist_content_ids = wishlist_content_ids;
    }

    protected WardrobeWishlist(Parcel in) {
        // Reads the one string from the same position where writeToParcel wrote it, so any added
        // field must be written and read in the same order in both methods.
        wishlist_content_ids = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(wishlist_content_ids);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public String getWishlist_content_ids() {
        return wishlist_content_ids;
    }

    public void setWishlist_content_ids(String wishlist_content_ids) {
        this.wishlist_content_ids = wishlist_content_ids;
    }
}
