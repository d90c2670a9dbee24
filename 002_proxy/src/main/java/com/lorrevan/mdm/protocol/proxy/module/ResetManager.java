/*
 * Delegates the reset enable flag and the data wipe from IResetManager.Stub to a wrapped
 * MdmResetManager, turning each ProtocolException into the cause of an
 * UnsupportedOperationException.
 */
package com.lorrevan.mdm.protocol.proxy.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.IResetManager;
import com.lorrevan.mdm.protocol.api.module.MdmResetManager;

public class ResetManager extends IResetManager.Stub {

    private final MdmResetManager manager;

    public ResetManager(MdmResetManager manager) {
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
    public void wipeData(boolean formatInternal) {
        try {
            // Does not consult isEnable first; whether a disabled flag blocks the wipe is up to
            // the manager, and formatInternal is passed through unchanged.
            manager.wipeData(formatInternal);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }
}
