package com.lorrevan.mdm.protocol.api.module;

interface ICameraManager {
    boolean isEnable();
    void setEnable(boolean enabled);
}
