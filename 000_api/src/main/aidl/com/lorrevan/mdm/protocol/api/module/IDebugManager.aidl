package com.lorrevan.mdm.protocol.api.module;

interface IDebugManager {
    void startMTKDebug(boolean enabled);
    void startYLogDebug(boolean enabled);
}
