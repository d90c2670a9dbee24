package com.lorrevan.mdm.protocol.api.module;

interface ITelephonyManager {
    void setCallEnable(boolean enable);
    boolean getCallEnable();
    void setHotSpotEnable(boolean enable);
    boolean getHotSpotEnable();
    void setMmsEnable(boolean enable);
    boolean getMmsEnable();
    void setSmsEnable(boolean enable);
    boolean getSmsEnable();
    void setMobileDataEnable(boolean enable);
    boolean getMobileDataEnable();
    boolean isMobileDataOpen();
    void setMobileDataOpen(boolean open);
}
