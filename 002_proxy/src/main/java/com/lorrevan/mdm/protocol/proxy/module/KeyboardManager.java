/*
 * Serves the IKeyboardManager stub, forwarding key, keyboard and input-method settings to the
 * MdmKeyboardManager given at construction. It covers per-key enable flags, any-key wakeup, key
 * sound, keyboard lock, soft keyboard display, keyboard mode, the input method package and PTT.
 * Arguments and results pass through unchanged, and every method rethrows a ProtocolException as
 * an UnsupportedOperationException that keeps it as cause.
 */
package com.lorrevan.mdm.protocol.proxy.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.IKeyboardManager;
import com.lorrevan.mdm.protocol.api.module.MdmKeyboardManager;

public class KeyboardManager extends IKeyboardManager.Stub {

    /**
     * Delegate for all calls, fixed at construction.
     */
    private final MdmKeyboardManager manager;

    public KeyboardManager(MdmKeyboardManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean isKeyEnable(int keyCode) {
        try {
            // The key code goes to the manager as given; no check against known key codes is made
            // here, so each key's flag is held by the manager.
            return manager.isKeyEnable(keyCode);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setKeyEnable(int keyCode, boolean enabled) {
        try {
            // One call covers one key; this class offers no bulk form, so changing several keys
            // takes several calls.
            manager.setKeyEnable(keyCode, enabled);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setAnyKeyWakeup(boolean enabled) {
        try {
            manager.setAnyKeyWakeup(enabled);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean isAnyKeyWakeup() {
        try {
            // Read from the manager on each call; setAnyKeyWakeup stores nothing here.
            return manager.isAnyKeyWakeup();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean isKeySoundEnable() {
        try {
            return manager.isKeySoundEnable();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setKeySoundEnable(boolean enabled) {
        try {
            manager.setKeySoundEnable(enabled);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void lockKeyboard(boolean isLock) {
        try {
            // lockKeyboard and isLockKeyboard form a set and get pair, while showSoftKeyboard
            // below has no getter in this class.
            manager.lockKeyboard(isLock);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean isLockKeyboard() {
        try {
            return manager.isLockKeyboard();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void showSoftKeyboard(boolean enabled) {
        try {
            manager.showSoftKeyboard(enabled);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setKeyboardMode(int mode) {
        try {
            // The mode int is forwarded unchecked; getKeyboardMode returns whatever the manager
            // then reports.
            manager.setKeyboardMode(mode);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public int getKeyboardMode() {
        try {
            return manager.getKeyboardMode();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public String getInputMethod() {
        try {
            return manager.getInputMethod();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setInputMethod(String packageName) {
        try {
            // The input method is named by a package string, forwarded as given, null included.
            manager.setInputMethod(packageName);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean isPTTEnable() {
        try {
            return manager.isPTTEnable();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void enablePTT(boolean enable) {
        try {
            // enablePTT pairs with isPTTEnable above, and the value is held by the manager.
            manager.enablePTT(enable);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

}
