/*
 * Exposes TF card control and basic file operations through IStorageManager.Stub by forwarding
 * each call to a wrapped MdmStorageManager. copyFile is the one method that does more than a
 * direct call: it bridges the manager's progress callback to an IProtocolProgressCallback. Every
 * ProtocolException is rethrown as the cause of an UnsupportedOperationException.
 */
package com.lorrevan.mdm.protocol.proxy.module;

import android.os.RemoteException;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.IProtocolProgressCallback;
import com.lorrevan.mdm.protocol.api.module.IStorageManager;
import com.lorrevan.mdm.protocol.api.module.MdmStorageManager;

public class StorageManager extends IStorageManager.Stub {

    private final MdmStorageManager manager;

    public StorageManager(MdmStorageManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean isTFCardEnable() {
        try {
            return manager.isTFCardEnable();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setTFCardEnable(boolean enable) {
        try {
            manager.setTFCardEnable(enable);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void wipeTFCardData() {
        try {
            manager.wipeTFCardData();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void copyFile(String srcFile, String destFile, IProtocolProgressCallback callback) {
        try {
            // The lambda adapts the manager's progress reports to the IProtocolProgressCallback; a
            // null callback is not detected until the first report, where it throws
            // NullPointerException.
            manager.copyFile(srcFile, destFile, progress -> {
                try {
                    // The value is cast to int, so any fraction or wider range in the manager's
                    // progress type is cut off before it is sent.
                    callback.onProgress((int) progress);
                } catch (RemoteException e) {
                    // A RemoteException, for example after the caller's process has died, is
                    // wrapped and thrown out of the lambda into the manager's copy. Because it is
                    // not a ProtocolException, the outer catch does not rewrap it if it propagates
                    // back here.
                    throw new UnsupportedOperationException(e);
                }
            });
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public long getFileSize(String filePath) {
        try {
            return manager.getFileSize(filePath);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean isDirectory(String filePath) {
        try {
            return manager.isDirectory(filePath);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean isFile(String filePath) {
        try {
            return manager.isFile(filePath);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean exists(String filePath) {
        try {
            return manager.exists(filePath);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void mkdir(String dirPath) {
        try {
            manager.mkdir(dirPath);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void delete(String filePath) {
        try {
            // Paths are not checked here; whether delete handles directories, missing files or
            // null is up to the manager.
            manager.delete(filePath);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public String[] listFiles(String dirPath) {
        try {
            // The array is returned as the manager produced it; a null or empty result is passed
            // straight to the caller.
            return manager.listFiles(dirPath);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

}
