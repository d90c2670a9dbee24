package com.lorrevan.mdm.protocol.api.module;

interface IMicrophoneManager {
    boolean isEnable();
    void setEnable(boolean enable);
}
