package com.lorrevan.mdm.protocol.api.module;

import android.os.ParcelFileDescriptor;
import com.lorrevan.mdm.protocol.api.model.RecordParams;
import com.lorrevan.mdm.protocol.api.model.ShotParams;

interface IScreenManager {
    boolean isStatusBarEnable();
    void setStatusBarEnable(boolean enable);
    boolean isNaviBarEnable();
    void setNaviBarEnable(boolean enable);
    void setBrightnessPercent(int brightness);
    int getBrightnessPercent();
    int getMaxBrightness();
    void setGloveModeEnable(boolean enable);
    boolean getGloveModeEnable();
    void setRecordEnable(boolean enable);
    boolean getRecordEnable();
    void startRecord(in RecordParams recordParams);
    String stopRecord();
    void setShotEnable(boolean enable);
    boolean getShotEnable();
    String startShot(in ShotParams params);
    void setWallpaper(int type, in ParcelFileDescriptor pfd);
    int getSleepTime();
    void setSleepTime(int seconds);
    void setBootLogo(in ParcelFileDescriptor pfd);
    void setBootAnimation(in ParcelFileDescriptor pfd);
    String getScreenPwd();
    void setScreenPwd(String pwdmd5, boolean lockNow);
}
