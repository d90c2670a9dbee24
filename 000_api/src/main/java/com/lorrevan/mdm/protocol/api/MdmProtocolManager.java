/*
 * Defines the base that every protocol backend extends: one abstract getter per device-control
 * module, twenty-three in all, each typed by an interface from the module package and each allowed
 * to throw ProtocolException. The constructor stores the Context and ILogger that subclasses
 * share. The type parameter P fixes what init receives, so each backend picks its own setup input.
 * init and unInit are empty hooks, and a subclass that overrides them pairs setup with release.
 * Nothing in this class makes a getter wait for init or refuse after unInit.
 */
package com.lorrevan.mdm.protocol.api;

import android.content.Context;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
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

/**
 * A source of protocol modules. Each getter gives the module, or null when this manager does not
 * offer it.
 *
 * @param <P> what init takes
 */
public abstract class MdmProtocolManager<P> {
    /**
     * Set per instance from the runtime class, so in a subclass it holds that subclass's simple
     * name, not MdmProtocolManager.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Kept for subclasses and stored exactly as given, with no null check, so a null passed in
     * reaches whatever subclass code uses it.
     */
    protected final Context context;
    protected final ILogger logger;

    /**
     * Both arguments are only stored here, so a subclass constructor can rely on the fields being
     * set once super returns.
     */
    public MdmProtocolManager(Context context, ILogger logger) {
        this.context = context;
        this.logger = logger;
    }

    /**
     * Prepares the manager; does nothing unless overridden.
     */
    public void init(P params) throws ProtocolException {
    }

    /**
     * Releases what init took; does nothing unless overridden.
     */
    public void unInit() {
    }

    /**
     * Every module getter has the same shape: a subclass returns its implementation, or, per the
     * class comment, null when it offers none, so a caller should check the result before use;
     * ProtocolException covers a module that cannot be reached.
     */
    public abstract MdmADBManager getMdmADBManager() throws ProtocolException;

    public abstract MdmAppManager getMdmAppManager() throws ProtocolException;

    public abstract MdmAudioManager getMdmAudioManager() throws ProtocolException;

    public abstract MdmBluetoothManager getMdmBluetoothManager() throws ProtocolException;

    public abstract MdmCameraManager getMdmCameraManager() throws ProtocolException;

    public abstract MdmDeviceInfoManager getMdmDeviceInfoManager() throws ProtocolException;

    public abstract MdmDebugManager getMdmDebugManager() throws ProtocolException;

    public abstract MdmFOTAManager getMdmFOTAManager() throws ProtocolException;

    public abstract MdmGPSManager getMdmGPSManager() throws ProtocolException;

    public abstract MdmKeyboardManager getMdmKeyboardManager() throws ProtocolException;

    public abstract MdmLanguageManager getMdmLanguageManager() throws ProtocolException;

    public abstract MdmLauncherManager getMdmLauncherManager() throws ProtocolException;

    public abstract MdmMicrophoneManager getMdmMicrophoneManager() throws ProtocolException;

    public abstract MdmNFCManager getMdmNFCManager() throws ProtocolException;

    public abstract MdmPowerManager getMdmPowerManager() throws ProtocolException;

    public abstract MdmResetManager getMdmResetManager() throws ProtocolException;

    public abstract MdmScreenManager getMdmScreenManager() throws ProtocolException;

    public abstract MdmTelephonyManager getMdmTelephonyManager() throws ProtocolException;

    public abstract MdmStorageManager getMdmStorageManager() throws ProtocolException;

    public abstract MdmTimeManager getMdmTimeManager() throws ProtocolException;

    public abstract MdmUSBManager getMdmUSBManager() throws ProtocolException;

    public abstract MdmWifiManager getMdmWifiManager() throws ProtocolException;

    public abstract MdmRuntimeManager getMdmRuntimeManager() throws ProtocolException;
}
