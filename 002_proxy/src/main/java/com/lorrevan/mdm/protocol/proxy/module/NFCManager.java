/*
 * Wraps an MdmNFCManager behind INFCManager.Stub, passing two separate boolean settings, the
 * enable flag and the open flag, straight through. Each ProtocolException from the manager becomes
 * the cause of an UnsupportedOperationException.
 */
package com.lorrevan.mdm.protocol.proxy.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.INFCManager;
import com.lorrevan.mdm.protocol.api.module.MdmNFCManager;

public class NFCManager extends INFCManager.Stub {
    private final MdmNFCManager manager;

    public NFCManager(MdmNFCManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean isEnable() {
        try {
            return manager.isEnable();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setEnable(boolean enable) {
        try {
            manager.setEnable(enable);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean isOpen() {
        try {
            // Read from the manager on each call and independent of isEnable in this class; any
            // link between the two flags is not enforced here.
            return manager.isOpen();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setOpen(boolean open) {
        try {
            manager.setOpen(open);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }
}
