/*
 * Pairs a list of ledger entries with pagination metadata and parcels both, with the list first.
 */
package com.jalvovex.creator.models.ledger;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvovex.creator.models.PaginateData;

import java.util.ArrayList;

public class LedgerData implements Parcelable {
    public ArrayList<LedgerInnerObject> list;
    public PaginateData paginate_data;

    protected LedgerData(Parcel in) {
        // Each entry is rebuilt through LedgerInnerObject.CREATOR because writeTypedList stores no
        // class names, and a null list stays null after a round trip.
        list = in.createTypedArrayList(LedgerInnerObject.CREATOR);
        // PaginateData is read with its own class loader, and that class defines its layout.
        paginate_data = in.readParcelable(PaginateData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
        dest.writeParcelable(paginate_data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LedgerData> CREATOR = new Creator<LedgerData>() {
        @Override
        public LedgerData createFromParcel(Parcel in) {
            return new LedgerData(in);
        }

        @Override
        public LedgerData[] newArray(int size) {
            return new LedgerData[size];
        }
    };
}
