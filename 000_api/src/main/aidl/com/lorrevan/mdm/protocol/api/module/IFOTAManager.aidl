package com.lorrevan.mdm.protocol.api.module;

import com.lorrevan.mdm.protocol.api.model.FotaUpdateParams;

interface IFOTAManager {
    boolean isEnable();
    void setEnable(boolean enabled);
    String getRomUid();
    int getRomVersion();
    void update(in FotaUpdateParams params, IProtocolStatusCallback callback);
    String getUpdateMess(String version);
    String getRomVersionCode();
}
