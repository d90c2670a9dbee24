/*
 * Round-trips a TimeZone through a Parcel as its ID string, and a null zone stays null on both
 * sides.
 */
package com.lorrevan.mdm.protocol.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.TimeZone;

/**
 * Carries a TimeZone, which is not Parcelable, across the binder by its ID.
 */
public class ParcelableTimeZone implements Parcelable {
    public static final Creator<ParcelableTimeZone> CREATOR = new Creator<ParcelableTimeZone>() {
        @Override
        public ParcelableTimeZone createFromParcel(Parcel in) {
            String id = in.readString();
            // TimeZone.getTimeZone returns GMT for an ID it does not know, so a zone that the
            // reading side does not know arrives as GMT instead of failing; Asia/Shanghai written
            // out comes back as Asia/Shanghai.
            return new ParcelableTimeZone(id == null ? null : TimeZone.getTimeZone(id));
        }

        @Override
        public ParcelableTimeZone[] newArray(int size) {
            return new ParcelableTimeZone[size];
        }
    };

    private final TimeZone timeZone;

    public ParcelableTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timeZone == null ? null : timeZone.getID());
    }
}
