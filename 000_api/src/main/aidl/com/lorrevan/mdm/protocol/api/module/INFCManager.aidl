package com.lorrevan.mdm.protocol.api.module;

interface INFCManager {
    boolean isEnable();
    void setEnable(boolean enable);
    boolean isOpen();
    void setOpen(boolean open);
}
