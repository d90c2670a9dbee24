/*
 * Exposes ADB enable and open state through the IADBManager stub by forwarding every call to the
 * MdmADBManager given at construction. Each of the four methods rethrows a ProtocolException from
 * the manager as an UnsupportedOperationException that keeps the original as its cause.
 */
package com.lorrevan.mdm.protocol.proxy.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.IADBManager;
import com.lorrevan.mdm.protocol.api.module.MdmADBManager;

public class ADBManager extends IADBManager.Stub {
    /**
     * Delegate set once in the constructor and never replaced; it is not null-checked, so a null
     * here throws NullPointerException on the first call.
     */
    private final MdmADBManager mdmADBManager;

    public ADBManager(MdmADBManager mdmADBManager) {
        this.mdmADBManager = mdmADBManager;
    }

    @Override
    public boolean isEnable() {
        try {
            return mdmADBManager.isEnable();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setEnable(boolean enabled) {
        try {
            mdmADBManager.setEnable(enabled);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean isOpen() {
        try {
            return mdmADBManager.isOpen();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setOpen(boolean open) {
        try {
            mdmADBManager.setOpen(open);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }
}
