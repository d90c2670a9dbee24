package com.lorrevan.mdm.protocol.api.module;

interface IUSBManager {
    void setUSBDataEnable(boolean enable);
    boolean getUSBDataEnable();
}
