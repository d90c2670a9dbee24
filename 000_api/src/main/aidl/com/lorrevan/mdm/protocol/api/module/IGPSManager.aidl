package com.lorrevan.mdm.protocol.api.module;

interface IGPSManager {
    boolean isEnable();
    void setEnable(boolean enabled);
    boolean isOpen();
    void setOpen(boolean open);
}
