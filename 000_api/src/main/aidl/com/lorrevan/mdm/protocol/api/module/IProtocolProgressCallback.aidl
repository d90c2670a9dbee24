package com.lorrevan.mdm.protocol.api.module;

interface IProtocolProgressCallback {
    void onProgress(int progress);
}
