/*
 * Declares screen controls: status and navigation bars, brightness, glove mode, recording,
 * screenshots, wallpaper, sleep time, boot logo and animation, and the screen password, each able
 * to throw ProtocolException.
 */
package com.lorrevan.mdm.protocol.api.module;

import android.os.ParcelFileDescriptor;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.model.RecordParams;
import com.lorrevan.mdm.protocol.api.model.ShotParams;
import com.lorrevan.mdm.protocol.api.module.base.IMdmProtocolApi;

public interface MdmScreenManager extends IMdmProtocolApi {
    boolean isStatusBarEnable() throws ProtocolException;
    void setStatusBarEnable(boolean enable) throws ProtocolException;
    boolean isNaviBarEnable() throws ProtocolException;
    void setNaviBarEnable(boolean enable) throws ProtocolException;
    /**
     * Brightness is set and read as a percent, while getMaxBrightness reports a separate int
     * maximum.
     */
    void setBrightnessPercent(int brightness) throws ProtocolException;
    int getBrightnessPercent() throws ProtocolException;
    int getMaxBrightness() throws ProtocolException;
    void setGloveModeEnable(boolean enable) throws ProtocolException;
    boolean getGloveModeEnable() throws ProtocolException;
    void setRecordEnable(boolean enable) throws ProtocolException;
    boolean getRecordEnable() throws ProtocolException;
    /**
     * RecordParams and ShotParams write nothing to a Parcel; stopRecord and startShot each return
     * a String.
     */
    void startRecord(RecordParams recordParams) throws ProtocolException;
    String stopRecord() throws ProtocolException;
    void setShotEnable(boolean enable) throws ProtocolException;
    boolean getShotEnable() throws ProtocolException;
    String startShot(ShotParams params) throws ProtocolException;
    /**
     * Image and animation data cross the binder as ParcelFileDescriptors, and setBootLogo and
     * setBootAnimation take them the same way.
     */
    void setWallpaper(int type, ParcelFileDescriptor pfd) throws ProtocolException;
    int getSleepTime() throws ProtocolException;
    void setSleepTime(int seconds) throws ProtocolException;
    void setBootLogo(ParcelFileDescriptor pfd) throws ProtocolException;
    void setBootAnimation(ParcelFileDescriptor pfd) throws ProtocolException;
    String getScreenPwd() throws ProtocolException;
    /**
     * The password goes in as the string named pwdmd5, with lockNow as a separate flag.
     */
    void setScreenPwd(String pwdmd5, boolean lockNow) throws ProtocolException;
}
