/*
 * Serves the IFOTAManager stub for updates: an enable flag, ROM identity and version queries,
 * update notes for a version, and starting an update. Most calls are forwarded unchanged to the
 * MdmFOTAManager given at construction, with a ProtocolException rethrown as an
 * UnsupportedOperationException. update is the exception: it wraps the caller's
 * IProtocolStatusCallback in a listener that turns each reported UpdateStatus into a status code
 * and passes that code on.
 */
package com.lorrevan.mdm.protocol.proxy.module;

import android.os.RemoteException;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.model.FotaUpdateParams;
import com.lorrevan.mdm.protocol.api.model.UpdateStatus;
import com.lorrevan.mdm.protocol.api.module.IFOTAManager;
import com.lorrevan.mdm.protocol.api.module.IProtocolStatusCallback;
import com.lorrevan.mdm.protocol.api.module.MdmFOTAManager;

/**
 * 无线更新 代理类
 */
public class FOTAManager extends IFOTAManager.Stub {
    private static final String TAG = FOTAManager.class.getSimpleName();
    /**
     * Delegate for all calls, fixed at construction.
     */
    private final MdmFOTAManager manager;

    public FOTAManager(MdmFOTAManager manager) {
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
    public String getRomUid() {
        try {
            return manager.getRomUid();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public int getRomVersion() {
        try {
            // getRomVersion returns an int while getRomVersionCode below returns a String; both
            // come straight from the manager.
            return manager.getRomVersion();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void update(FotaUpdateParams params, final IProtocolStatusCallback callback) {
        try {
            // The lambda is the manager's listener, so it runs whenever, and on whatever thread,
            // the manager reports progress; update itself returns once the manager's update call
            // returns.
            manager.update(params, status -> {
                try {
                    // The cast expects every reported status to be an UpdateStatus; any other type
                    // throws ClassCastException, which this catch does not cover.
                    final UpdateStatus upgradeStatus = (UpdateStatus) status;
                    final int code = upgradeStatus.getStatus();
                    // Only the integer code reaches the caller and the message is always empty;
                    // for example, a status of 3 arrives as onStatus(3, "").
                    callback.onStatus(code, "");
                } catch (RemoteException e) {
                    // This rethrow happens inside the listener, so it reaches whoever invoked the
                    // listener, and reaches the caller of update only if the manager calls the
                    // listener before returning.
                    throw new UnsupportedOperationException(e);
                }
            });
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public String getUpdateMess(String version) {
        try {
            // The version string is forwarded as given and the notes come back unaltered.
            return manager.getUpdateMess(version);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public String getRomVersionCode() {
        try {
            return manager.getRomVersionCode();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

}
