package com.lorrevan.mdm.protocol.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Crosses the binder as it is. No caller reads a field of it, so it carries none.
 */
public class AppInfoFilter implements Parcelable {
    public static final Creator<AppInfoFilter> CREATOR = new Creator<AppInfoFilter>() {
        @Override
        public AppInfoFilter createFromParcel(Parcel in) {
            return new AppInfoFilter();
        }

        @Override
        public AppInfoFilter[] newArray(int size) {
            return new AppInfoFilter[size];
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
