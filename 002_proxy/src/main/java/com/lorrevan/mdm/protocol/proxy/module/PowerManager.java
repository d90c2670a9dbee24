/*
 * Forwards reboot, shutdown and boot-information requests from IPowerManager.Stub to a wrapped
 * MdmPowerManager, rethrowing each ProtocolException as the cause of an
 * UnsupportedOperationException.
 */
package com.lorrevan.mdm.protocol.proxy.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.model.BootInfo;
import com.lorrevan.mdm.protocol.api.module.IPowerManager;
import com.lorrevan.mdm.protocol.api.module.MdmPowerManager;

public class PowerManager extends IPowerManager.Stub {
    private final MdmPowerManager manager;

    public PowerManager(MdmPowerManager manager) {
        this.manager = manager;
    }

    @Override
    public void reboot() {
        try {
            // No check or confirmation happens here; the request goes to the manager as soon as it
            // arrives.
            manager.reboot();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void shutdown() {
        try {
            manager.shutdown();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public BootInfo getBootInfo() {
        try {
            // The BootInfo object is returned as the manager built it.
            return manager.getBootInfo();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }
}
