/*
 * Declares the firmware-update module and adapts its listener-based update to a binder callback.
 * The default update wraps the callback in a StatusListener, so an implementation only has to
 * write the listener form.
 */
package com.lorrevan.mdm.protocol.api.module;

import android.os.Parcelable;
import android.os.RemoteException;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.model.FotaUpdateParams;
import com.lorrevan.mdm.protocol.api.model.UpdateStatus;
import com.lorrevan.mdm.protocol.api.module.base.IMdmProtocolApi;

public interface MdmFOTAManager extends IMdmProtocolApi {
    boolean isEnable() throws ProtocolException;
    void setEnable(boolean enabled) throws ProtocolException;
    String getRomUid() throws ProtocolException;
    int getRomVersion() throws ProtocolException;
    void update(FotaUpdateParams params, StatusListener listener) throws ProtocolException;
    String getUpdateMess(String version) throws ProtocolException;
    String getRomVersionCode() throws ProtocolException;

    /** The binder's form of update, which the SDK forwards as it is: the status code alone. */
    default void update(FotaUpdateParams params, IProtocolStatusCallback callback) throws ProtocolException {
        update(params, status -> {
            try {
                // Only UpdateStatus is expected here, and any other Parcelable makes the cast
                // throw ClassCastException; the message passed on is always an empty string.
                callback.onStatus(((UpdateStatus) status).getStatus(), "");
            } catch (RemoteException e) {
                // RemoteException is checked and onStatus cannot declare it, so it is rethrown
                // unchecked and reaches whatever code called onStatus, not the caller of update.
                throw new UnsupportedOperationException(e);
            }
        });
    }

    /** Reports an update's status, an UpdateStatus. */
    interface StatusListener {
        void onStatus(Parcelable status);
    }
}
