/*
 * Declares the Wi-Fi module, whose calls may each throw ProtocolException. It has an enable switch
 * and a separate open switch, and saved configurations addressed by SSID. It also has an int list
 * mode, white and black lists of WifiList entries that can be set, trimmed or cleared, and a
 * WifiInfos snapshot.
 */
package com.lorrevan.mdm.protocol.api.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.model.WifiConnConfig;
import com.lorrevan.mdm.protocol.api.model.WifiInfos;
import com.lorrevan.mdm.protocol.api.model.WifiList;
import com.lorrevan.mdm.protocol.api.module.base.IMdmProtocolApi;

import java.util.List;

public interface MdmWifiManager extends IMdmProtocolApi {
    boolean isEnable() throws ProtocolException;
    void setEnable(boolean enable) throws ProtocolException;
    boolean isOpen() throws ProtocolException;
    void setOpen(boolean open) throws ProtocolException;
    void configWifi(WifiConnConfig wifiConnect) throws ProtocolException;
    void removeWifiConfig(String ssid) throws ProtocolException;
    void connectWifi(String ssid) throws ProtocolException;
    int getListMode() throws ProtocolException;
    void setListMode(int mode) throws ProtocolException;
    List<WifiList> getWhiteList() throws ProtocolException;
    void setWhiteList(List<WifiList> ls, boolean cover) throws ProtocolException;
    /**
     * Drops only the given entries: ModulesTest removes the first of two networks and expects the
     * second alone to remain.
     */
    void removeWhiteList(List<WifiList> ls) throws ProtocolException;
    void clearWhiteList() throws ProtocolException;
    List<WifiList> getBlackList() throws ProtocolException;
    void setBlackList(List<WifiList> ls, boolean cover) throws ProtocolException;
    void removeBlackList(List<WifiList> ls) throws ProtocolException;
    void clearBlackList() throws ProtocolException;
    WifiInfos getWifiInfos() throws ProtocolException;
}
