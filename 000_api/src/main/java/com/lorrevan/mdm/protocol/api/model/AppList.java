/*
 * Wraps one package name so that it can cross the binder as a list element; the parcel holds just
 * that string.
 */
package com.lorrevan.mdm.protocol.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One app of an install or uninstall list, named by its package.
 */
public class AppList implements Parcelable {
    public static final Creator<AppList> CREATOR = new Creator<AppList>() {
        @Override
        public AppList createFromParcel(Parcel in) {
            // Reads the one string that writeToParcel wrote; any field added later must be written
            // and read in the same order in both places.
            return new AppList(in.readString());
        }

        @Override
        public AppList[] newArray(int size) {
            return new AppList[size];
        }
    };

    private final String packageName;

    public AppList(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
    }
}
