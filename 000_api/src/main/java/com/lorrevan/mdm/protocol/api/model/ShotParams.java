package com.lorrevan.mdm.protocol.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Crosses the binder as it is. No caller reads a field of it, so it carries none.
 */
public class ShotParams implements Parcelable {
    public static final Creator<ShotParams> CREATOR = new Creator<ShotParams>() {
        @Override
        public ShotParams createFromParcel(Parcel in) {
            return new ShotParams();
        }

        @Override
        public ShotParams[] newArray(int size) {
            return new ShotParams[size];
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
