/*
 * Passes the USB data enable flag between IUSBManager.Stub and a wrapped MdmUSBManager in both
 * directions, rethrowing any ProtocolException as the cause of an UnsupportedOperationException.
 */
package com.lorrevan.mdm.protocol.proxy.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.IUSBManager;
import com.lorrevan.mdm.protocol.api.module.MdmUSBManager;

public class USBManager extends IUSBManager.Stub {

    private final MdmUSBManager manager;

    public USBManager(MdmUSBManager manager) {
        this.manager = manager;
    }

    @Override
    public void setUSBDataEnable(boolean enable) {
        try {
            manager.setUSBDataEnable(enable);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean getUSBDataEnable() {
        try {
            // Read from the manager on each call; no value from setUSBDataEnable is cached here.
            return manager.getUSBDataEnable();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }
}
