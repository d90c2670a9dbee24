/*
 * Serves the IDebugManager stub by passing two debug switches to the MdmDebugManager given at
 * construction, with no return values. Each call's ProtocolException becomes an
 * UnsupportedOperationException wrapping it.
 */
package com.lorrevan.mdm.protocol.proxy.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.IDebugManager;
import com.lorrevan.mdm.protocol.api.module.MdmDebugManager;

public class DebugManager extends IDebugManager.Stub {
    private final MdmDebugManager manager;

    public DebugManager(MdmDebugManager manager) {
        this.manager = manager;
    }

    @Override
    public void startMTKDebug(boolean enabled) {
        try {
            // No getter exists in this class, so both switches can only be set.
            manager.startMTKDebug(enabled);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void startYLogDebug(boolean enabled) {
        try {
            manager.startYLogDebug(enabled);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }
}
