/*
 * Forwards telephony policy switches from ITelephonyManager.Stub to a wrapped MdmTelephonyManager:
 * enable flags for calls, hotspot, MMS, SMS and mobile data, plus a separate open flag for mobile
 * data. Each setter and getter maps to the manager method of the same name, except
 * isMobileDataOpen, which calls getMobileDataOpen. Any ProtocolException is rethrown as the cause
 * of an UnsupportedOperationException.
 */
package com.lorrevan.mdm.protocol.proxy.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.ITelephonyManager;
import com.lorrevan.mdm.protocol.api.module.MdmTelephonyManager;

public class TelephonyManager extends ITelephonyManager.Stub {

    /**
     * Final and set once; every method delegates to it without caching results.
     */
    private final MdmTelephonyManager manager;

    public TelephonyManager(MdmTelephonyManager manager) {
        this.manager = manager;
    }

    @Override
    public void setCallEnable(boolean enable) {
        try {
            // The flag is passed on as given; the matching getter asks the manager again rather
            // than echoing this value.
            manager.setCallEnable(enable);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean getCallEnable() {
        try {
            return manager.getCallEnable();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setHotSpotEnable(boolean enable) {
        try {
            manager.setHotSpotEnable(enable);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean getHotSpotEnable() {
        try {
            return manager.getHotSpotEnable();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setMmsEnable(boolean enable) {
        try {
            manager.setMmsEnable(enable);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean getMmsEnable() {
        try {
            return manager.getMmsEnable();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setSmsEnable(boolean enable) {
        try {
            manager.setSmsEnable(enable);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean getSmsEnable() {
        try {
            return manager.getSmsEnable();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setMobileDataEnable(boolean enable) {
        try {
            // This enable flag is separate from the open flag set by setMobileDataOpen; the two
            // are never combined in this class.
            manager.setMobileDataEnable(enable);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean getMobileDataEnable() {
        try {
            return manager.getMobileDataEnable();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }


    @Override
    public boolean isMobileDataOpen() {
        try {
            // The interface name and the manager name differ here; the boolean comes from
            // getMobileDataOpen unchanged.
            return manager.getMobileDataOpen();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setMobileDataOpen(boolean open) {
        try {
            // open goes straight to the manager; getMobileDataEnable is not checked first, so any
            // rule between the two flags is not enforced in this class.
            manager.setMobileDataOpen(open);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

}
