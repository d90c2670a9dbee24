/*
 * Declares the storage module: a removable-card switch and wipe, and file operations addressed by
 * path strings, each able to throw ProtocolException. The binder form of copyFile wraps an
 * IProtocolProgressCallback in a ProgressListener lambda and hands it to the abstract copyFile.
 * The implementation only ever sees the float listener.
 */
package com.lorrevan.mdm.protocol.api.module;

import android.os.RemoteException;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.base.IMdmProtocolApi;

public interface MdmStorageManager extends IMdmProtocolApi {
    boolean isTFCardEnable() throws ProtocolException;
    void setTFCardEnable(boolean enable) throws ProtocolException;
    void wipeTFCardData() throws ProtocolException;
    void copyFile(String srcFile, String destFile, ProgressListener listener) throws ProtocolException;
    long getFileSize(String filePath) throws ProtocolException;
    boolean isDirectory(String filePath) throws ProtocolException;
    boolean isFile(String filePath) throws ProtocolException;
    boolean exists(String filePath) throws ProtocolException;
    void mkdir(String dirPath) throws ProtocolException;
    void delete(String filePath) throws ProtocolException;
    String[] listFiles(String dirPath) throws ProtocolException;

    /** The binder's form of copyFile, which the SDK forwards as it is: progress as a whole number. */
    default void copyFile(String srcFile, String destFile, IProtocolProgressCallback callback) throws ProtocolException {
        copyFile(srcFile, destFile, progress -> {
            try {
                // The cast cuts the float toward zero, so a progress of 99.7 reaches the callback
                // as 99.
                callback.onProgress((int) progress);
            } catch (RemoteException e) {
                // onProgress cannot throw a checked exception, so a failed remote callback leaves
                // the listener as this unchecked one.
                throw new UnsupportedOperationException(e);
            }
        });
    }

    /** Reports a copy's progress. */
    interface ProgressListener {
        void onProgress(float progress);
    }
}
