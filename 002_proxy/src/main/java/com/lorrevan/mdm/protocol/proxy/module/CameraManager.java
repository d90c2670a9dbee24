/*
 * Serves the ICameraManager stub with a single enable flag, read and written through the
 * MdmCameraManager given at construction. Both methods rethrow a ProtocolException as an
 * UnsupportedOperationException that wraps it.
 */
package com.lorrevan.mdm.protocol.proxy.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.ICameraManager;
import com.lorrevan.mdm.protocol.api.module.MdmCameraManager;

public class CameraManager extends ICameraManager.Stub {
    private static final String TAG = CameraManager.class.getSimpleName();
    /**
     * Delegate for both calls, fixed at construction.
     */
    private final MdmCameraManager manager;

    public CameraManager(MdmCameraManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean isEnable() {
        try {
            // The value comes straight from the manager; nothing is cached here.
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
}
