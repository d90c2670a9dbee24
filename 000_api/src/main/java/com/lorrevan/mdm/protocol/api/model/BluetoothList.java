package com.lorrevan.mdm.protocol.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Crosses the binder as it is. No caller reads a field of it, so it carries none.
 */
public class BluetoothList implements Parcelable {
    public static final Creator<BluetoothList> CREATOR = new Creator<BluetoothList>() {
        @Override
        public BluetoothList createFromParcel(Parcel in) {
            return new BluetoothList();
        }

        @Override
        public BluetoothList[] newArray(int size) {
            return new BluetoothList[size];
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
