/*
 * Carries one int status code through a Parcel; the binder form of update in MdmFOTAManager casts
 * each reported status to this type and forwards the code alone.
 */
package com.lorrevan.mdm.protocol.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A status that a FOTA update reports.
 */
public class UpdateStatus implements Parcelable {
    public static final Creator<UpdateStatus> CREATOR = new Creator<UpdateStatus>() {
        @Override
        public UpdateStatus createFromParcel(Parcel in) {
            // Reads the single int that writeToParcel wrote; both sides must keep that one field
            // in step.
            return new UpdateStatus(in.readInt());
        }

        @Override
        public UpdateStatus[] newArray(int size) {
            return new UpdateStatus[size];
        }
    };

    private final int status;

    public UpdateStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
    }
}
