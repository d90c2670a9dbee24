/*
 * Round-trips a Locale through a Parcel as one string, and a null Locale stays null on both sides.
 */
package com.lorrevan.mdm.protocol.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * Carries a Locale across the binder by its language tag.
 */
public class ParcelableLocal implements Parcelable {
    public static final Creator<ParcelableLocal> CREATOR = new Creator<ParcelableLocal>() {
        @Override
        public ParcelableLocal createFromParcel(Parcel in) {
            String tag = in.readString();
            // A null tag gives a null Locale; any other tag is parsed back, so the Locale en_US,
            // written out as en-US, comes back as en_US.
            return new ParcelableLocal(tag == null ? null : Locale.forLanguageTag(tag));
        }

        @Override
        public ParcelableLocal[] newArray(int size) {
            return new ParcelableLocal[size];
        }
    };

    private final Locale local;

    public ParcelableLocal(Locale local) {
        this.local = local;
    }

    public Locale getLocal() {
        return local;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the language tag is written, so anything a tag cannot express is lost on the trip.
        dest.writeString(local == null ? null : local.toLanguageTag());
    }
}
