package com.lorrevan.mdm.protocol.api.module;

interface IResetManager {
    boolean isEnable();
    void setEnable(boolean enable);
    void wipeData(boolean formatInternal);
}
