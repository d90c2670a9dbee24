package com.lorrevan.mdm.protocol.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Crosses the binder as it is. No caller reads a field of it, so it carries none.
 */
public class MemInfo implements Parcelable {
    public static final Creator<MemInfo> CREATOR = new Creator<MemInfo>() {
        @Override
        public MemInfo createFromParcel(Parcel in) {
            return new MemInfo();
        }

        @Override
        public MemInfo[] newArray(int size) {
            return new MemInfo[size];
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
