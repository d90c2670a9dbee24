/*
 * Adapts an MdmWifiManager to the IWifiManager.Stub interface by forwarding every call, with the
 * same arguments, to the wrapped manager and returning its result unchanged. Each method catches
 * ProtocolException and rethrows it as UnsupportedOperationException, so callers of the stub see
 * one unchecked exception type with the protocol error kept as its cause. The class holds no state
 * of its own beyond the wrapped manager and imposes no call order.
 */
package com.lorrevan.mdm.protocol.proxy.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.model.WifiConnConfig;
import com.lorrevan.mdm.protocol.api.model.WifiInfos;
import com.lorrevan.mdm.protocol.api.model.WifiList;
import com.lorrevan.mdm.protocol.api.module.IWifiManager;
import com.lorrevan.mdm.protocol.api.module.MdmWifiManager;

import java.util.List;

public class WifiManager extends IWifiManager.Stub {
    /**
     * Set once in the constructor and used by every method, so all behaviour, validation and
     * thread handling come from this object.
     */
    private final MdmWifiManager manager;

    /**
     * No null check is made here; a null manager only fails with NullPointerException on the first
     * forwarded call.
     */
    public WifiManager(MdmWifiManager manager) {
        this.manager = manager;
    }

    /**
     * Any exception other than ProtocolException, including runtime ones from the manager, passes
     * through without being wrapped; every method below follows the same pattern.
     */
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
            manager.setEnable(enable);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean isOpen() {
        try {
            return manager.isOpen();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setOpen(boolean open) {
        try {
            manager.setOpen(open);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    /**
     * The connection config goes to the manager without any inspection or validation here.
     */
    @Override
    public void configWifi(WifiConnConfig wifiConnect) {
        try {
            manager.configWifi(wifiConnect);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void removeWifiConfig(String ssid) {
        try {
            manager.removeWifiConfig(ssid);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void connectWifi(String ssid) {
        try {
            manager.connectWifi(ssid);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    /**
     * The mode is returned as the manager reports it, with no range check or mapping in this
     * class.
     */
    @Override
    public int getListMode() {
        try {
            return manager.getListMode();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    /**
     * Any int is forwarded; rejecting an unknown mode is left to the manager, which would surface
     * here as UnsupportedOperationException if it throws ProtocolException.
     */
    @Override
    public void setListMode(int mode) {
        try {
            manager.setListMode(mode);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    /**
     * The list object the manager returns is handed back directly, with no copy made here.
     */
    @Override
    public List<WifiList> getWhiteList() {
        try {
            return manager.getWhiteList();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    /**
     * The cover flag is passed through untouched, so its effect on existing entries is defined
     * entirely by the manager.
     */
    @Override
    public void setWhiteList(List<WifiList> ls, boolean cover) {
        try {
            manager.setWhiteList(ls, cover);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void removeWhiteList(List<WifiList> ls) {
        try {
            manager.removeWhiteList(ls);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void clearWhiteList() {
        try {
            manager.clearWhiteList();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    /**
     * Mirrors the white-list methods above, forwarding to the manager's black-list calls.
     */
    @Override
    public List<WifiList> getBlackList() {
        try {
            return manager.getBlackList();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setBlackList(List<WifiList> ls, boolean cover) {
        try {
            manager.setBlackList(ls, cover);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void removeBlackList(List<WifiList> ls) {
        try {
            manager.removeBlackList(ls);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void clearBlackList() {
        try {
            manager.clearBlackList();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    /**
     * Returns the manager's WifiInfos object as is, including null if the manager returns null.
     */
    @Override
    public WifiInfos getWifiInfos() {
        try {
            return manager.getWifiInfos();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }
}
