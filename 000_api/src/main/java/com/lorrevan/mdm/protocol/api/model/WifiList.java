package com.lorrevan.mdm.protocol.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Crosses the binder as it is. No caller reads a field of it, so it carries none.
 */
public class WifiList implements Parcelable {
    public static final Creator<WifiList> CREATOR = new Creator<WifiList>() {
        @Override
        public WifiList createFromParcel(Parcel in) {
            return new WifiList();
        }

        @Override
        public WifiList[] newArray(int size) {
            return new WifiList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
