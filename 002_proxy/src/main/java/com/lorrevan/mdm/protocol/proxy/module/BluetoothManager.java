/*
 * Serves the IBluetoothManager stub by forwarding every call to the MdmBluetoothManager given at
 * construction. It covers an enable flag, an open flag and a list mode with separate white and
 * black lists of BluetoothList entries, all held by the manager. Lists go in and out without
 * copying or filtering, and every method rethrows a ProtocolException as an
 * UnsupportedOperationException that wraps it. No state lives here besides the delegate, so each
 * read reaches the manager again.
 */
package com.lorrevan.mdm.protocol.proxy.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.model.BluetoothList;
import com.lorrevan.mdm.protocol.api.module.IBluetoothManager;
import com.lorrevan.mdm.protocol.api.module.MdmBluetoothManager;

import java.util.List;

public class BluetoothManager extends IBluetoothManager.Stub {
    private static final String TAG = BluetoothManager.class.getSimpleName();
    /**
     * Delegate for every call, fixed at construction.
     */
    private final MdmBluetoothManager manager;

    public BluetoothManager(MdmBluetoothManager manager) {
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
    public void setEnable(boolean enabled) {
        try {
            manager.setEnable(enabled);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean isOpen() {
        try {
            // The open flag is fetched separately from the enable flag; this class does not tie
            // one to the other.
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

    @Override
    public int getListMode() {
        try {
            // The mode int is returned as the manager reports it; this class never checks it
            // against either list.
            return manager.getListMode();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setListMode(int mode) {
        try {
            // No range check is made on the mode here; the int is handed on as given.
            manager.setListMode(mode);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public List<BluetoothList> getWhiteList() {
        try {
            return manager.getWhiteList();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setWhiteList(List<BluetoothList> list, boolean cover) {
        try {
            // The list and the cover flag pass through unchanged, so their effect on existing
            // entries is decided by the manager.
            manager.setWhiteList(list, cover);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void removeWhiteList(List<BluetoothList> list) {
        try {
            // Remove takes the entries to drop, while clearWhiteList below takes none.
            manager.removeWhiteList(list);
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

    @Override
    public List<BluetoothList> getBlackList() {
        try {
            // The manager's result is passed on as it is, without copying or filtering.
            return manager.getBlackList();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setBlackList(List<BluetoothList> list, boolean cover) {
        try {
            manager.setBlackList(list, cover);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void removeBlackList(List<BluetoothList> bluetoothLists) {
        try {
            // Same pass-through as removeWhiteList, applied to the black list.
            manager.removeBlackList(bluetoothLists);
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

}
