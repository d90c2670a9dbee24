package com.lorrevan.mdm.protocol.api.module;

interface ILauncherManager {
    void setDefaultLauncher(String launcher);
    String getDefaultLauncher();
    void clearDefaultLauncher();
    boolean isSecondScreenShow();
    void showSecondScreen(boolean show);
}
