/*
 * Exposes the microphone enable flag through IMicrophoneManager.Stub by delegating each call to a
 * wrapped MdmMicrophoneManager, rethrowing any ProtocolException as the cause of an
 * UnsupportedOperationException.
 */
package com.lorrevan.mdm.protocol.proxy.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.IMicrophoneManager;
import com.lorrevan.mdm.protocol.api.module.MdmMicrophoneManager;

public class MicrophoneManager extends IMicrophoneManager.Stub {

    private final MdmMicrophoneManager manager;

    public MicrophoneManager(MdmMicrophoneManager manager) {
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
            // The flag is passed on as given and nothing here caches it, so isEnable always asks
            // the manager again.
            manager.setEnable(enable);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

}
