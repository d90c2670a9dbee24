package com.lorrevan.mdm.protocol.api.module;

import com.lorrevan.mdm.protocol.api.model.BluetoothList;

interface IBluetoothManager {
    boolean isEnable();
    void setEnable(boolean enabled);
    boolean isOpen();
    void setOpen(boolean open);
    int getListMode();
    void setListMode(int mode);
    List<BluetoothList> getWhiteList();
    void setWhiteList(in List<BluetoothList> list, boolean cover);
    void removeWhiteList(in List<BluetoothList> list);
    void clearWhiteList();
    List<BluetoothList> getBlackList();
    void setBlackList(in List<BluetoothList> list, boolean cover);
    void removeBlackList(in List<BluetoothList> bluetoothLists);
    void clearBlackList();
}
