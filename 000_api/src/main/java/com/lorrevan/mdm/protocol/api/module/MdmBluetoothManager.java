/*
 * Declares the Bluetooth module: an enable pair, an open pair, an int list mode, and a white list
 * and a black list that each offer get, set with a cover flag, remove and clear, all able to throw
 * ProtocolException.
 */
package com.lorrevan.mdm.protocol.api.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.model.BluetoothList;
import com.lorrevan.mdm.protocol.api.module.base.IMdmProtocolApi;

import java.util.List;

public interface MdmBluetoothManager extends IMdmProtocolApi {
    boolean isEnable() throws ProtocolException;
    void setEnable(boolean enabled) throws ProtocolException;
    boolean isOpen() throws ProtocolException;
    void setOpen(boolean open) throws ProtocolException;
    int getListMode() throws ProtocolException;
    void setListMode(int mode) throws ProtocolException;
    /**
     * BluetoothList writes nothing to a Parcel, so across the binder these lists carry only their
     * length.
     */
    List<BluetoothList> getWhiteList() throws ProtocolException;
    void setWhiteList(List<BluetoothList> list, boolean cover) throws ProtocolException;
    void removeWhiteList(List<BluetoothList> list) throws ProtocolException;
    void clearWhiteList() throws ProtocolException;
    List<BluetoothList> getBlackList() throws ProtocolException;
    void setBlackList(List<BluetoothList> list, boolean cover) throws ProtocolException;
    void removeBlackList(List<BluetoothList> bluetoothLists) throws ProtocolException;
    void clearBlackList() throws ProtocolException;
}
