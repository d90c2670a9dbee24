package com.lorrevan.mdm.protocol.api.module;

interface IKeyboardManager {
    boolean isKeyEnable(int keyCode);
    void setKeyEnable(int keyCode, boolean enabled);
    void setAnyKeyWakeup(boolean enabled);
    boolean isAnyKeyWakeup();
    boolean isKeySoundEnable();
    void setKeySoundEnable(boolean enabled);
    void lockKeyboard(boolean isLock);
    boolean isLockKeyboard();
    void showSoftKeyboard(boolean enabled);
    void setKeyboardMode(int mode);
    int getKeyboardMode();
    String getInputMethod();
    void setInputMethod(String packageName);
    boolean isPTTEnable();
    void enablePTT(boolean enable);
}
