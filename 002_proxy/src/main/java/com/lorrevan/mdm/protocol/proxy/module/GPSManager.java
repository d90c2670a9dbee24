/*
 * Serves the IGPSManager stub with two flags, enable and open, each read and written through the
 * MdmGPSManager given at construction. All four methods rethrow a ProtocolException as an
 * UnsupportedOperationException wrapping it, and nothing is cached, so every read asks the
 * manager.
 */
package com.lorrevan.mdm.protocol.proxy.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.IGPSManager;
import com.lorrevan.mdm.protocol.api.module.MdmGPSManager;

/**
 * GPS开关 代理类
 */
public class GPSManager extends IGPSManager.Stub {

    /**
     * Delegate for all calls; assigned once and never replaced.
     */
    private final MdmGPSManager manager;

    /**
     * 构造函数
     */
    public GPSManager(MdmGPSManager manager) {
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
    public void setEnable(boolean enabled) {
        try {
            manager.setEnable(enabled);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean isOpen() {
        try {
            // The open flag is a separate value from the enable flag; this class does not tie one
            // to the other.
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
