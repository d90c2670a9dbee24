package com.lorrevan.mdm.protocol.api.module;

import com.lorrevan.mdm.protocol.api.model.WifiConnConfig;
import com.lorrevan.mdm.protocol.api.model.WifiInfos;
import com.lorrevan.mdm.protocol.api.model.WifiList;

interface IWifiManager {
    boolean isEnable();
    void setEnable(boolean enable);
    boolean isOpen();
    void setOpen(boolean open);
    void configWifi(in WifiConnConfig wifiConnect);
    void removeWifiConfig(String ssid);
    void connectWifi(String ssid);
    int getListMode();
    void setListMode(int mode);
    List<WifiList> getWhiteList();
    void setWhiteList(in List<WifiList> ls, boolean cover);
    void removeWhiteList(in List<WifiList> ls);
    void clearWhiteList();
    List<WifiList> getBlackList();
    void setBlackList(in List<WifiList> ls, boolean cover);
    void removeBlackList(in List<WifiList> ls);
    void clearBlackList();
    WifiInfos getWifiInfos();
}
