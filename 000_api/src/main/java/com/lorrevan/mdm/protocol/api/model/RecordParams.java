package com.lorrevan.mdm.protocol.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Crosses the binder as it is. No caller reads a field of it, so it carries none.
 */
public class RecordParams implements Parcelable {
    public static final Creator<RecordParams> CREATOR = new Creator<RecordParams>() {
        @Override
        public RecordParams createFromParcel(Parcel in) {
            return new RecordParams();
        }

        @Override
        public RecordParams[] newArray(int size) {
            return new RecordParams[size];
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
