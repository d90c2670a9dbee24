package com.lorrevan.mdm.protocol.api.module;

interface IDeviceInfoManager {
    String getApiLevel();
    String getSN();
    String getIMEI();
    String getIMEI2();
    String getMEID();
    String getMEID2();
    void setName(String name);
    String getName();
    String getModel();
    String getICCID1();
    String getICCID2();
    String getWifiMac();
    String getBtMac();
    void authProtocol(String authFilePath);
}
