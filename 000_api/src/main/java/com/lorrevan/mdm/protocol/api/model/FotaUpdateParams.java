package com.lorrevan.mdm.protocol.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Crosses the binder as it is. No caller reads a field of it, so it carries none.
 */
public class FotaUpdateParams implements Parcelable {
    public static final Creator<FotaUpdateParams> CREATOR = new Creator<FotaUpdateParams>() {
        @Override
        public FotaUpdateParams createFromParcel(Parcel in) {
            return new FotaUpdateParams();
        }

        @Override
        public FotaUpdateParams[] newArray(int size) {
            return new FotaUpdateParams[size];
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
