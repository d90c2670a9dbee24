/*
 * STAND-IN for the device vendor's protocol layer, the managers that really drive a device, which
 * can't be had here. An in-memory device: what a setter (or an enable, lock or show call) is given,
 * the matching get or is call gives back; other calls (reboot, wipeData, install, ...) are kept in
 * {@link #calls}, the device's record, and return nothing. Storage works on this machine's files.
 */
package com.lorrevan.mdm.stubs;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.lorrevan.mdm.protocol.api.MdmProtocolManager;
import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.model.AppInfo;
import com.lorrevan.mdm.protocol.api.model.AppInfoFilter;
import com.lorrevan.mdm.protocol.api.model.AppList;
import com.lorrevan.mdm.protocol.api.model.BluetoothList;
import com.lorrevan.mdm.protocol.api.model.BootInfo;
import com.lorrevan.mdm.protocol.api.model.CpuInfo;
import com.lorrevan.mdm.protocol.api.model.FotaUpdateParams;
import com.lorrevan.mdm.protocol.api.model.MemInfo;
import com.lorrevan.mdm.protocol.api.model.ProcessInfo;
import com.lorrevan.mdm.protocol.api.model.RecordParams;
import com.lorrevan.mdm.protocol.api.model.ShotParams;
import com.lorrevan.mdm.protocol.api.model.UpdateStatus;
import com.lorrevan.mdm.protocol.api.model.WifiConnConfig;
import com.lorrevan.mdm.protocol.api.model.WifiInfos;
import com.lorrevan.mdm.protocol.api.model.WifiList;
import com.lorrevan.mdm.protocol.api.module.MdmADBManager;
import com.lorrevan.mdm.protocol.api.module.MdmAppManager;
import com.lorrevan.mdm.protocol.api.module.MdmAudioManager;
import com.lorrevan.mdm.protocol.api.module.MdmBluetoothManager;
import com.lorrevan.mdm.protocol.api.module.MdmCameraManager;
import com.lorrevan.mdm.protocol.api.module.MdmDebugManager;
import com.lorrevan.mdm.protocol.api.module.MdmDeviceInfoManager;
import com.lorrevan.mdm.protocol.api.module.MdmFOTAManager;
import com.lorrevan.mdm.protocol.api.module.MdmGPSManager;
import com.lorrevan.mdm.protocol.api.module.MdmKeyboardManager;
import com.lorrevan.mdm.protocol.api.module.MdmLanguageManager;
import com.lorrevan.mdm.protocol.api.module.MdmLauncherManager;
import com.lorrevan.mdm.protocol.api.module.MdmMicrophoneManager;
import com.lorrevan.mdm.protocol.api.module.MdmNFCManager;
import com.lorrevan.mdm.protocol.api.module.MdmPowerManager;
import com.lorrevan.mdm.protocol.api.module.MdmResetManager;
import com.lorrevan.mdm.protocol.api.module.MdmRuntimeManager;
import com.lorrevan.mdm.protocol.api.module.MdmScreenManager;
import com.lorrevan.mdm.protocol.api.module.MdmStorageManager;
import com.lorrevan.mdm.protocol.api.module.MdmTelephonyManager;
import com.lorrevan.mdm.protocol.api.module.MdmTimeManager;
import com.lorrevan.mdm.protocol.api.module.MdmUSBManager;
import com.lorrevan.mdm.protocol.api.module.MdmWifiManager;
import com.lorrevan.mdm.protocol.api.module.base.ILogger;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class DeviceProtocolManager extends MdmProtocolManager<Void> {
    /** The status that update reports: the update is recorded. */
    public static final int UPDATE_RECORDED = 1;
    /** The top of this device's brightness range. */
    public static final int MAX_BRIGHTNESS = 255;

    /** The device's record of the calls that set no value, each as name[arguments]. */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private final ADBManager adb = new ADBManager(calls);
    private final AppManager app = new AppManager(calls);
    private final BluetoothManager bluetooth = new BluetoothManager(calls);
    private final CameraManager camera = new CameraManager(calls);
    private final DeviceInfoManager deviceInfo = new DeviceInfoManager(calls);
    private final DebugManager debug = new DebugManager(calls);
    private final FOTAManager fota = new FOTAManager(calls);
    private final GPSManager gps = new GPSManager(calls);
    private final KeyboardManager keyboard = new KeyboardManager(calls);
    private final LanguageManager language = new LanguageManager(calls);
    private final LauncherManager launcher = new LauncherManager(calls);
    private final MicrophoneManager microphone = new MicrophoneManager(calls);
    private final NFCManager nfc = new NFCManager(calls);
    private final PowerManager power = new PowerManager(calls);
    private final ResetManager reset = new ResetManager(calls);
    private final ScreenManager screen = new ScreenManager(calls);
    private final TelephonyManager telephony = new TelephonyManager(calls);
    private final StorageManager storage = new StorageManager(calls);
    private final TimeManager time = new TimeManager(calls);
    private final USBManager usb = new USBManager(calls);
    private final WifiManager wifi = new WifiManager(calls);
    private final RuntimeManager runtime = new RuntimeManager(calls);

    public DeviceProtocolManager(Context context, ILogger logger) {
        super(context, logger);
    }

    @Override
    public MdmADBManager getMdmADBManager() {
        return adb;
    }

    @Override
    public MdmAppManager getMdmAppManager() {
        return app;
    }

    /**
     * The audio module has no call, so this device offers none.
     */
    @Override
    public MdmAudioManager getMdmAudioManager() {
        return null;
    }

    @Override
    public MdmBluetoothManager getMdmBluetoothManager() {
        return bluetooth;
    }

    @Override
    public MdmCameraManager getMdmCameraManager() {
        return camera;
    }

    @Override
    public MdmDeviceInfoManager getMdmDeviceInfoManager() {
        return deviceInfo;
    }

    @Override
    public MdmDebugManager getMdmDebugManager() {
        return debug;
    }

    @Override
    public MdmFOTAManager getMdmFOTAManager() {
        return fota;
    }

    @Override
    public MdmGPSManager getMdmGPSManager() {
        return gps;
    }

    @Override
    public MdmKeyboardManager getMdmKeyboardManager() {
        return keyboard;
    }

    @Override
    public MdmLanguageManager getMdmLanguageManager() {
        return language;
    }

    @Override
    public MdmLauncherManager getMdmLauncherManager() {
        return launcher;
    }

    @Override
    public MdmMicrophoneManager getMdmMicrophoneManager() {
        return microphone;
    }

    @Override
    public MdmNFCManager getMdmNFCManager() {
        return nfc;
    }

    @Override
    public MdmPowerManager getMdmPowerManager() {
        return power;
    }

    @Override
    public MdmResetManager getMdmResetManager() {
        return reset;
    }

    @Override
    public MdmScreenManager getMdmScreenManager() {
        return screen;
    }

    @Override
    public MdmTelephonyManager getMdmTelephonyManager() {
        return telephony;
    }

    @Override
    public MdmStorageManager getMdmStorageManager() {
        return storage;
    }

    @Override
    public MdmTimeManager getMdmTimeManager() {
        return time;
    }

    @Override
    public MdmUSBManager getMdmUSBManager() {
        return usb;
    }

    @Override
    public MdmWifiManager getMdmWifiManager() {
        return wifi;
    }

    @Override
    public MdmRuntimeManager getMdmRuntimeManager() {
        return runtime;
    }

    /**
     * One module's memory: its values by name, its lists, and the device's shared record.
     */
    abstract static class Module {
        private final Map<String, Object> values = new HashMap<>();
        private final List<String> calls;

        Module(List<String> calls) {
            this.calls = calls;
        }

        @SuppressWarnings("unchecked")
        synchronized <T> T get(String key, T orElse) {
            return values.containsKey(key) ? (T) values.get(key) : orElse;
        }

        synchronized void put(String key, Object value) {
            values.put(key, value);
        }

        void call(String name, Object... args) {
            calls.add(name + Arrays.toString(args));
        }

        synchronized <E> List<E> list(String key) {
            List<E> stored = get(key, Collections.emptyList());
            return new ArrayList<>(stored);
        }

        /** cover replaces the list; otherwise the items are added to it. */
        synchronized <E> void setList(String key, List<E> items, boolean cover) {
            List<E> kept = cover ? new ArrayList<>() : list(key);
            if (items != null) {
                kept.addAll(items);
            }
            put(key, kept);
        }

        synchronized <E> void removeList(String key, List<E> items) {
            List<E> kept = list(key);
            kept.removeAll(items);
            put(key, kept);
        }
    }

    /**
     * A module that can be enabled.
     */
    public abstract static class Switch extends Module {
        Switch(List<String> calls) {
            super(calls);
        }

        public boolean isEnable() {
            return get("Enable", false);
        }

        public void setEnable(boolean enable) {
            put("Enable", enable);
        }
    }

    /**
     * A module that can be enabled and opened.
     */
    public abstract static class OpenSwitch extends Switch {
        OpenSwitch(List<String> calls) {
            super(calls);
        }

        public boolean isOpen() {
            return get("Open", false);
        }

        public void setOpen(boolean open) {
            put("Open", open);
        }
    }

    /**
     * A radio with a list mode and white and black lists of E.
     */
    public abstract static class Radio<E> extends OpenSwitch {
        Radio(List<String> calls) {
            super(calls);
        }

        public int getListMode() {
            return get("ListMode", 0);
        }

        public void setListMode(int mode) {
            put("ListMode", mode);
        }

        public List<E> getWhiteList() {
            return list("WhiteList");
        }

        public void setWhiteList(List<E> list, boolean cover) {
            setList("WhiteList", list, cover);
        }

        public void removeWhiteList(List<E> list) {
            removeList("WhiteList", list);
        }

        public void clearWhiteList() {
            setList("WhiteList", null, true);
        }

        public List<E> getBlackList() {
            return list("BlackList");
        }

        public void setBlackList(List<E> list, boolean cover) {
            setList("BlackList", list, cover);
        }

        public void removeBlackList(List<E> list) {
            removeList("BlackList", list);
        }

        public void clearBlackList() {
            setList("BlackList", null, true);
        }
    }

    /**
     * The ADB module.
     */
    public static class ADBManager extends OpenSwitch implements MdmADBManager {
        ADBManager(List<String> calls) {
            super(calls);
        }
    }

    /**
     * The App module.
     */
    public static class AppManager extends Module implements MdmAppManager {
        AppManager(List<String> calls) {
            super(calls);
        }

        @Override
        public void setAlterANR(boolean alter) {
            put("AlterANR", alter);
        }

        @Override
        public boolean isAlterANR() {
            return get("AlterANR", false);
        }

        @Override
        public void install(int flags, ParcelFileDescriptor parcelFileDescriptor) {
            call("install", flags, parcelFileDescriptor);
        }

        @Override
        public void installForce(int flags, ParcelFileDescriptor parcelFileDescriptor) {
            call("installForce", flags, parcelFileDescriptor);
        }

        @Override
        public void setAllowUnknownSources(int allowed) {
            call("setAllowUnknownSources", allowed);
        }

        @Override
        public int getInstallListMode() {
            return get("InstallListMode", 0);
        }

        @Override
        public void setInstallListMode(int mode) {
            put("InstallListMode", mode);
        }

        @Override
        public List<AppList> getInstallWhiteList() {
            return list("InstallWhiteList");
        }

        @Override
        public void setInstallWhiteList(List<AppList> appLists, boolean cover) {
            setList("InstallWhiteList", appLists, cover);
        }

        @Override
        public void removeInstallWhiteList(List<AppList> appLists) {
            removeList("InstallWhiteList", appLists);
        }

        @Override
        public void clearInstallWhiteList() {
            setList("InstallWhiteList", null, true);
        }

        @Override
        public boolean isInstallBlackListEnable() {
            return get("InstallBlackListEnable", false);
        }

        @Override
        public void setInstallBlackListEnable(boolean enable) {
            put("InstallBlackListEnable", enable);
        }

        @Override
        public List<AppList> getInstallBlackList() {
            return list("InstallBlackList");
        }

        @Override
        public void setInstallBlackList(List<AppList> appLists, boolean cover) {
            setList("InstallBlackList", appLists, cover);
        }

        @Override
        public void removeInstallBlackList(List<AppList> appLists) {
            removeList("InstallBlackList", appLists);
        }

        @Override
        public void clearInstallBlackList() {
            setList("InstallBlackList", null, true);
        }

        @Override
        public void uninstall(String packageName) {
            call("uninstall", packageName);
        }

        @Override
        public void uninstallForce(String packageName) {
            call("uninstallForce", packageName);
        }

        @Override
        public void cleanApp(String packageName) {
            call("cleanApp", packageName);
        }

        @Override
        public int getUninstallListMode() {
            return get("UninstallListMode", 0);
        }

        @Override
        public void setUninstallListMode(int mode) {
            put("UninstallListMode", mode);
        }

        @Override
        public List<AppList> getUninstallBlackList() {
            return list("UninstallBlackList");
        }

        @Override
        public void setUninstallBlackList(List<AppList> appLists, boolean cover) {
            setList("UninstallBlackList", appLists, cover);
        }

        @Override
        public void removeUninstallBlackList(List<AppList> appLists) {
            removeList("UninstallBlackList", appLists);
        }

        @Override
        public void clearUninstallBlackList() {
            setList("UninstallBlackList", null, true);
        }

        @Override
        public List<String> getBootApps() {
            return list("BootApps");
        }

        @Override
        public void setBootApps(List<String> packageNames, boolean cover) {
            setList("BootApps", packageNames, cover);
        }

        @Override
        public List<AppInfo> getAppInfo(AppInfoFilter filter) {
            call("getAppInfo", filter);
            return list("AppInfo");
        }

        @Override
        public void addPersistentPreferredActivity(IntentFilter intentFilter, ComponentName componentName) {
            call("addPersistentPreferredActivity", intentFilter, componentName);
        }

        @Override
        public void clearPackagePersistentPreferredActivities(String packageName) {
            call("clearPackagePersistentPreferredActivities", packageName);
        }
    }

    /**
     * The Bluetooth module.
     */
    public static class BluetoothManager extends Radio<BluetoothList> implements MdmBluetoothManager {
        BluetoothManager(List<String> calls) {
            super(calls);
        }
    }

    /**
     * The Camera module.
     */
    public static class CameraManager extends Switch implements MdmCameraManager {
        CameraManager(List<String> calls) {
            super(calls);
        }
    }

    /**
     * The DeviceInfo module.
     */
    public static class DeviceInfoManager extends Module implements MdmDeviceInfoManager {
        DeviceInfoManager(List<String> calls) {
            super(calls);
        }

        @Override
        public String getApiLevel() {
            return String.valueOf(Build.VERSION.SDK_INT);
        }

        @Override
        public String getSN() {
            return get("SN", null);
        }

        @Override
        public String getIMEI() {
            return get("IMEI", null);
        }

        @Override
        public String getIMEI2() {
            return get("IMEI2", null);
        }

        @Override
        public String getMEID() {
            return get("MEID", null);
        }

        @Override
        public String getMEID2() {
            return get("MEID2", null);
        }

        @Override
        public void setName(String name) {
            put("Name", name);
        }

        @Override
        public String getName() {
            return get("Name", null);
        }

        @Override
        public String getModel() {
            return Build.MODEL;
        }

        @Override
        public String getICCID1() {
            return get("ICCID1", null);
        }

        @Override
        public String getICCID2() {
            return get("ICCID2", null);
        }

        @Override
        public String getWifiMac() {
            return get("WifiMac", null);
        }

        @Override
        public String getBtMac() {
            return get("BtMac", null);
        }

        @Override
        public void authProtocol(String authFilePath) {
            call("authProtocol", authFilePath);
        }
    }

    /**
     * The Debug module.
     */
    public static class DebugManager extends Module implements MdmDebugManager {
        DebugManager(List<String> calls) {
            super(calls);
        }

        @Override
        public void startMTKDebug(boolean enabled) {
            call("startMTKDebug", enabled);
        }

        @Override
        public void startYLogDebug(boolean enabled) {
            call("startYLogDebug", enabled);
        }
    }

    /**
     * The FOTA module.
     */
    public static class FOTAManager extends Switch implements MdmFOTAManager {
        FOTAManager(List<String> calls) {
            super(calls);
        }

        @Override
        public String getRomUid() {
            return Build.ID;
        }

        @Override
        public int getRomVersion() {
            return Build.VERSION.SDK_INT;
        }

        @Override
        public void update(FotaUpdateParams params, StatusListener listener) {
            call("update", params);
            listener.onStatus(new UpdateStatus(UPDATE_RECORDED));
        }

        @Override
        public String getUpdateMess(String version) {
            call("getUpdateMess", version);
            return null;
        }

        @Override
        public String getRomVersionCode() {
            return Build.VERSION.INCREMENTAL;
        }
    }

    /**
     * The GPS module.
     */
    public static class GPSManager extends OpenSwitch implements MdmGPSManager {
        GPSManager(List<String> calls) {
            super(calls);
        }
    }

    /**
     * The Keyboard module.
     */
    public static class KeyboardManager extends Module implements MdmKeyboardManager {
        KeyboardManager(List<String> calls) {
            super(calls);
        }

        @Override
        public boolean isKeyEnable(int keyCode) {
            return get("KeyEnable" + keyCode, false);
        }

        @Override
        public void setKeyEnable(int keyCode, boolean enabled) {
            put("KeyEnable" + keyCode, enabled);
        }

        @Override
        public void setAnyKeyWakeup(boolean enabled) {
            put("AnyKeyWakeup", enabled);
        }

        @Override
        public boolean isAnyKeyWakeup() {
            return get("AnyKeyWakeup", false);
        }

        @Override
        public boolean isKeySoundEnable() {
            return get("KeySoundEnable", false);
        }

        @Override
        public void setKeySoundEnable(boolean enabled) {
            put("KeySoundEnable", enabled);
        }

        @Override
        public void lockKeyboard(boolean isLock) {
            put("LockKeyboard", isLock);
        }

        @Override
        public boolean isLockKeyboard() {
            return get("LockKeyboard", false);
        }

        @Override
        public void showSoftKeyboard(boolean enabled) {
            call("showSoftKeyboard", enabled);
        }

        @Override
        public void setKeyboardMode(int mode) {
            put("KeyboardMode", mode);
        }

        @Override
        public int getKeyboardMode() {
            return get("KeyboardMode", 0);
        }

        @Override
        public String getInputMethod() {
            return get("InputMethod", null);
        }

        @Override
        public void setInputMethod(String packageName) {
            put("InputMethod", packageName);
        }

        @Override
        public boolean isPTTEnable() {
            return get("PTTEnable", false);
        }

        @Override
        public void enablePTT(boolean enable) {
            put("PTTEnable", enable);
        }
    }

    /**
     * The Language module.
     */
    public static class LanguageManager extends Module implements MdmLanguageManager {
        LanguageManager(List<String> calls) {
            super(calls);
        }

        @Override
        public void setLanguage(Locale language) {
            put("Language", language);
        }

        @Override
        public Locale getLanguage() {
            return get("Language", null);
        }
    }

    /**
     * The Launcher module.
     */
    public static class LauncherManager extends Module implements MdmLauncherManager {
        LauncherManager(List<String> calls) {
            super(calls);
        }

        @Override
        public void setDefaultLauncher(String launcher) {
            put("DefaultLauncher", launcher);
        }

        @Override
        public String getDefaultLauncher() {
            return get("DefaultLauncher", null);
        }

        @Override
        public void clearDefaultLauncher() {
            put("DefaultLauncher", null);
        }

        @Override
        public boolean isSecondScreenShow() {
            return get("SecondScreenShow", false);
        }

        @Override
        public void showSecondScreen(boolean show) {
            put("SecondScreenShow", show);
        }
    }

    /**
     * The Microphone module.
     */
    public static class MicrophoneManager extends Switch implements MdmMicrophoneManager {
        MicrophoneManager(List<String> calls) {
            super(calls);
        }
    }

    /**
     * The NFC module.
     */
    public static class NFCManager extends OpenSwitch implements MdmNFCManager {
        NFCManager(List<String> calls) {
            super(calls);
        }
    }

    /**
     * The Power module.
     */
    public static class PowerManager extends Module implements MdmPowerManager {
        PowerManager(List<String> calls) {
            super(calls);
        }

        @Override
        public void reboot() {
            call("reboot");
        }

        @Override
        public void shutdown() {
            call("shutdown");
        }

        @Override
        public BootInfo getBootInfo() {
            return new BootInfo();
        }
    }

    /**
     * The Reset module.
     */
    public static class ResetManager extends Switch implements MdmResetManager {
        ResetManager(List<String> calls) {
            super(calls);
        }

        @Override
        public void wipeData(boolean formatInternal) {
            call("wipeData", formatInternal);
        }
    }

    /**
     * The Screen module.
     */
    public static class ScreenManager extends Module implements MdmScreenManager {
        ScreenManager(List<String> calls) {
            super(calls);
        }

        @Override
        public boolean isStatusBarEnable() {
            return get("StatusBarEnable", false);
        }

        @Override
        public void setStatusBarEnable(boolean enable) {
            put("StatusBarEnable", enable);
        }

        @Override
        public boolean isNaviBarEnable() {
            return get("NaviBarEnable", false);
        }

        @Override
        public void setNaviBarEnable(boolean enable) {
            put("NaviBarEnable", enable);
        }

        @Override
        public void setBrightnessPercent(int brightness) {
            put("BrightnessPercent", brightness);
        }

        @Override
        public int getBrightnessPercent() {
            return get("BrightnessPercent", 0);
        }

        @Override
        public int getMaxBrightness() {
            return get("MaxBrightness", MAX_BRIGHTNESS);
        }

        @Override
        public void setGloveModeEnable(boolean enable) {
            put("GloveModeEnable", enable);
        }

        @Override
        public boolean getGloveModeEnable() {
            return get("GloveModeEnable", false);
        }

        @Override
        public void setRecordEnable(boolean enable) {
            put("RecordEnable", enable);
        }

        @Override
        public boolean getRecordEnable() {
            return get("RecordEnable", false);
        }

        @Override
        public void startRecord(RecordParams recordParams) {
            call("startRecord", recordParams);
        }

        @Override
        public String stopRecord() {
            call("stopRecord");
            return null;
        }

        @Override
        public void setShotEnable(boolean enable) {
            put("ShotEnable", enable);
        }

        @Override
        public boolean getShotEnable() {
            return get("ShotEnable", false);
        }

        @Override
        public String startShot(ShotParams params) {
            call("startShot", params);
            return null;
        }

        @Override
        public void setWallpaper(int type, ParcelFileDescriptor pfd) {
            call("setWallpaper", type, pfd);
        }

        @Override
        public int getSleepTime() {
            return get("SleepTime", 0);
        }

        @Override
        public void setSleepTime(int seconds) {
            put("SleepTime", seconds);
        }

        @Override
        public void setBootLogo(ParcelFileDescriptor pfd) {
            call("setBootLogo", pfd);
        }

        @Override
        public void setBootAnimation(ParcelFileDescriptor pfd) {
            call("setBootAnimation", pfd);
        }

        @Override
        public String getScreenPwd() {
            return get("ScreenPwd", null);
        }

        @Override
        public void setScreenPwd(String pwdmd5, boolean lockNow) {
            call("setScreenPwd", pwdmd5, lockNow);
            put("ScreenPwd", pwdmd5);
        }
    }

    /**
     * The Telephony module.
     */
    public static class TelephonyManager extends Module implements MdmTelephonyManager {
        TelephonyManager(List<String> calls) {
            super(calls);
        }

        @Override
        public void setCallEnable(boolean enable) {
            put("CallEnable", enable);
        }

        @Override
        public boolean getCallEnable() {
            return get("CallEnable", false);
        }

        @Override
        public void setHotSpotEnable(boolean enable) {
            put("HotSpotEnable", enable);
        }

        @Override
        public boolean getHotSpotEnable() {
            return get("HotSpotEnable", false);
        }

        @Override
        public void setMmsEnable(boolean enable) {
            put("MmsEnable", enable);
        }

        @Override
        public boolean getMmsEnable() {
            return get("MmsEnable", false);
        }

        @Override
        public void setSmsEnable(boolean enable) {
            put("SmsEnable", enable);
        }

        @Override
        public boolean getSmsEnable() {
            return get("SmsEnable", false);
        }

        @Override
        public void setMobileDataEnable(boolean enable) {
            put("MobileDataEnable", enable);
        }

        @Override
        public boolean getMobileDataEnable() {
            return get("MobileDataEnable", false);
        }

        @Override
        public boolean getMobileDataOpen() {
            return get("MobileDataOpen", false);
        }

        @Override
        public void setMobileDataOpen(boolean open) {
            put("MobileDataOpen", open);
        }
    }

    /**
     * The Storage module.
     */
    public static class StorageManager extends Module implements MdmStorageManager {
        StorageManager(List<String> calls) {
            super(calls);
        }

        @Override
        public boolean isTFCardEnable() {
            return get("TFCardEnable", false);
        }

        @Override
        public void setTFCardEnable(boolean enable) {
            put("TFCardEnable", enable);
        }

        @Override
        public void wipeTFCardData() {
            call("wipeTFCardData");
        }

        @Override
        public void copyFile(String srcFile, String destFile, ProgressListener listener) throws ProtocolException {
            try {
                Files.copy(Paths.get(srcFile), Paths.get(destFile), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new ProtocolException(e);
            }
            listener.onProgress(100f);
        }

        @Override
        public long getFileSize(String filePath) {
            return new File(filePath).length();
        }

        @Override
        public boolean isDirectory(String filePath) {
            return new File(filePath).isDirectory();
        }

        @Override
        public boolean isFile(String filePath) {
            return new File(filePath).isFile();
        }

        @Override
        public boolean exists(String filePath) {
            return new File(filePath).exists();
        }

        @Override
        public void mkdir(String dirPath) {
            new File(dirPath).mkdirs();
        }

        @Override
        public void delete(String filePath) {
            new File(filePath).delete();
        }

        @Override
        public String[] listFiles(String dirPath) {
            return new File(dirPath).list();
        }
    }

    /**
     * The Time module.
     */
    public static class TimeManager extends Module implements MdmTimeManager {
        TimeManager(List<String> calls) {
            super(calls);
        }

        @Override
        public void setNtpServer(String server) {
            put("NtpServer", server);
        }

        @Override
        public String getNtpServer() {
            return get("NtpServer", null);
        }

        @Override
        public void setTimeZone(TimeZone timeZone) {
            put("TimeZone", timeZone);
        }

        @Override
        public TimeZone getTimeZone() {
            return get("TimeZone", null);
        }

        @Override
        public void setCurrentTimeMillis(long millis) {
            call("setCurrentTimeMillis", millis);
        }
    }

    /**
     * The USB module.
     */
    public static class USBManager extends Module implements MdmUSBManager {
        USBManager(List<String> calls) {
            super(calls);
        }

        @Override
        public void setUSBDataEnable(boolean enable) {
            put("USBDataEnable", enable);
        }

        @Override
        public boolean getUSBDataEnable() {
            return get("USBDataEnable", false);
        }
    }

    /**
     * The Wifi module.
     */
    public static class WifiManager extends Radio<WifiList> implements MdmWifiManager {
        WifiManager(List<String> calls) {
            super(calls);
        }

        @Override
        public void configWifi(WifiConnConfig wifiConnect) {
            call("configWifi", wifiConnect);
        }

        @Override
        public void removeWifiConfig(String ssid) {
            call("removeWifiConfig", ssid);
        }

        @Override
        public void connectWifi(String ssid) {
            call("connectWifi", ssid);
        }

        @Override
        public WifiInfos getWifiInfos() {
            return new WifiInfos();
        }
    }

    /**
     * The Runtime module.
     */
    public static class RuntimeManager extends Module implements MdmRuntimeManager {
        RuntimeManager(List<String> calls) {
            super(calls);
        }

        @Override
        public MemInfo getMemoryInfo() {
            return new MemInfo();
        }

        @Override
        public CpuInfo getCpuInfo() {
            return new CpuInfo();
        }

        @Override
        public List<ProcessInfo> getProcessDetail(String regex) {
            call("getProcessDetail", regex);
            return list("ProcessDetail");
        }
    }
}
