package com.lorrevan.mdm.protocol.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Crosses the binder as it is. No caller reads a field of it, so it carries none.
 */
public class WifiConnConfig implements Parcelable {
    public static final Creator<WifiConnConfig> CREATOR = new Creator<WifiConnConfig>() {
        @Override
        public WifiConnConfig createFromParcel(Parcel in) {
            return new WifiConnConfig();
        }

        @Override
        public WifiConnConfig[] newArray(int size) {
            return new WifiConnConfig[size];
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
