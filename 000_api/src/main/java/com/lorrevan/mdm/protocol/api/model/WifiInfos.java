package com.lorrevan.mdm.protocol.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Crosses the binder as it is. No caller reads a field of it, so it carries none.
 */
public class WifiInfos implements Parcelable {
    public static final Creator<WifiInfos> CREATOR = new Creator<WifiInfos>() {
        @Override
        public WifiInfos createFromParcel(Parcel in) {
            return new WifiInfos();
        }

        @Override
        public WifiInfos[] newArray(int size) {
            return new WifiInfos[size];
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
