package com.lorrevan.mdm.protocol.api.module;

import com.lorrevan.mdm.protocol.api.model.BootInfo;

interface IPowerManager {
    void reboot();
    void shutdown();
    BootInfo getBootInfo();
}
