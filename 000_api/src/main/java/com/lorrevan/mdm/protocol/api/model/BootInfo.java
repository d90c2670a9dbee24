package com.lorrevan.mdm.protocol.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Crosses the binder as it is. No caller reads a field of it, so it carries none.
 */
public class BootInfo implements Parcelable {
    public static final Creator<BootInfo> CREATOR = new Creator<BootInfo>() {
        @Override
        public BootInfo createFromParcel(Parcel in) {
            return new BootInfo();
        }

        @Override
        public BootInfo[] newArray(int size) {
            return new BootInfo[size];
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
