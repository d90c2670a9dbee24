/*
 * Declares keyboard controls: per-key enabling by int key code, waking on any key, key sound, a
 * keyboard lock, the soft keyboard, an int keyboard mode, the input method and PTT, each able to
 * throw ProtocolException.
 */
package com.lorrevan.mdm.protocol.api.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.base.IMdmProtocolApi;

public interface MdmKeyboardManager extends IMdmProtocolApi {
    /**
     * Each key is enabled or disabled on its own and is named by an int key code.
     */
    boolean isKeyEnable(int keyCode) throws ProtocolException;
    void setKeyEnable(int keyCode, boolean enabled) throws ProtocolException;
    void setAnyKeyWakeup(boolean enabled) throws ProtocolException;
    boolean isAnyKeyWakeup() throws ProtocolException;
    boolean isKeySoundEnable() throws ProtocolException;
    void setKeySoundEnable(boolean enabled) throws ProtocolException;
    void lockKeyboard(boolean isLock) throws ProtocolException;
    boolean isLockKeyboard() throws ProtocolException;
    void showSoftKeyboard(boolean enabled) throws ProtocolException;
    void setKeyboardMode(int mode) throws ProtocolException;
    int getKeyboardMode() throws ProtocolException;
    String getInputMethod() throws ProtocolException;
    /**
     * The input method is named by a package-name string.
     */
    void setInputMethod(String packageName) throws ProtocolException;
    boolean isPTTEnable() throws ProtocolException;
    void enablePTT(boolean enable) throws ProtocolException;
}
