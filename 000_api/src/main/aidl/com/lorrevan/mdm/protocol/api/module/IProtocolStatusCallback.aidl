package com.lorrevan.mdm.protocol.api.module;

interface IProtocolStatusCallback {
    void onStatus(int status, String message);
}
