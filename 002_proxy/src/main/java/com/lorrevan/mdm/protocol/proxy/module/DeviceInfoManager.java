/*
 * Serves the IDeviceInfoManager stub, which reports device identifiers and properties, by
 * forwarding each call to the MdmDeviceInfoManager given at construction. Getters return the
 * manager's strings unchanged, with no caching, formatting or null replacement, so every call
 * reaches the manager again. The only writes are setName and authProtocol. Every method rethrows a
 * ProtocolException as an UnsupportedOperationException that keeps it as cause.
 */
package com.lorrevan.mdm.protocol.proxy.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.IDeviceInfoManager;
import com.lorrevan.mdm.protocol.api.module.MdmDeviceInfoManager;

public class DeviceInfoManager extends IDeviceInfoManager.Stub {

    /**
     * Delegate for all calls; assigned once in the constructor and never replaced.
     */
    private final MdmDeviceInfoManager manager;

    /**
     * 构造函数
     */
    public DeviceInfoManager(MdmDeviceInfoManager manager) {
        this.manager = manager;
    }

    @Override
    public String getApiLevel() {
        try {
            // The API level arrives as a String, not an int, and is passed on as such.
            return manager.getApiLevel();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public String getSN() {
        try {
            return manager.getSN();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public String getIMEI() {
        try {
            // Each identifier has its own method, so the values are fetched one call at a time and
            // never combined here.
            return manager.getIMEI();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public String getIMEI2() {
        try {
            return manager.getIMEI2();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public String getMEID() {
        try {
            return manager.getMEID();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public String getMEID2() {
        try {
            return manager.getMEID2();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setName(String name) {
        try {
            // The name is forwarded as given; getName below reads it back from the manager, not
            // from a local copy.
            manager.setName(name);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public String getName() {
        try {
            return manager.getName();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public String getModel() {
        try {
            // Returned exactly as the manager supplies it, null included.
            return manager.getModel();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public String getICCID1() {
        try {
            // The ICCID getters, like the IMEI and MEID ones, fetch each value independently.
            return manager.getICCID1();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public String getICCID2() {
        try {
            return manager.getICCID2();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public String getWifiMac() {
        try {
            // Both MAC addresses come back as strings in whatever format the manager returns.
            return manager.getWifiMac();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public String getBtMac() {
        try {
            return manager.getBtMac();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void authProtocol(String authFilePath) {
        try {
            // Only the path string crosses to the manager; this method neither opens nor checks
            // the file.
            manager.authProtocol(authFilePath);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }
}
