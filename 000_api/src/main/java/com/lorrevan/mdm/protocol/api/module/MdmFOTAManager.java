package com.lorrevan.mdm.protocol.api.module;

import android.os.Parcelable;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.model.FotaUpdateParams;
import com.lorrevan.mdm.protocol.api.module.base.IMdmProtocolApi;

public interface MdmFOTAManager extends IMdmProtocolApi {
    boolean isEnable() throws ProtocolException;
    void setEnable(boolean enabled) throws ProtocolException;
    String getRomUid() throws ProtocolException;
    int getRomVersion() throws ProtocolException;
    void update(FotaUpdateParams params, StatusListener listener) throws ProtocolException;
    String getUpdateMess(String version) throws ProtocolException;
    String getRomVersionCode() throws ProtocolException;

    /** Reports an update's status, an UpdateStatus. */
    interface StatusListener {
        void onStatus(Parcelable status);
    }
}
