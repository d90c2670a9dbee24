/*
 * Forwards default-launcher and second-screen calls from the ILauncherManager.Stub interface
 * one-to-one to a wrapped MdmLauncherManager. No state is kept here beyond that manager, so call
 * order and any check of the launcher string are left to it. Each ProtocolException it throws is
 * rethrown as the cause of an UnsupportedOperationException.
 */
package com.lorrevan.mdm.protocol.proxy.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.ILauncherManager;
import com.lorrevan.mdm.protocol.api.module.MdmLauncherManager;

public class LauncherManager extends ILauncherManager.Stub {

    /**
     * Set once in the constructor and never replaced; every method delegates to it.
     */
    private final MdmLauncherManager manager;

    public LauncherManager(MdmLauncherManager manager) {
        this.manager = manager;
    }

    @Override
    public void setDefaultLauncher(String launcher) {
        try {
            manager.setDefaultLauncher(launcher);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public String getDefaultLauncher() {
        try {
            // Returns the manager's value unchanged, with no null or empty check.
            return manager.getDefaultLauncher();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void clearDefaultLauncher() {
        try {
            manager.clearDefaultLauncher();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean isSecondScreenShow() {
        try {
            return manager.isSecondScreenShow();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void showSecondScreen(boolean show) {
        try {
            manager.showSecondScreen(show);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }
}
