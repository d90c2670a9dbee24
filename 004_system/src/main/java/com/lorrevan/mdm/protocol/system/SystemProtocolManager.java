/*
 * Supplies the per-feature device-management modules for the system protocol by overriding each
 * module getter of MdmProtocolManager. Only the ADB getter yields an object: each call builds a
 * new ADBManager from the context and logger fields, which this class does not declare and so
 * inherits from its superclass. Every other getter returns null, so callers must null-check a
 * module before use. The class declares no fields of its own.
 */
package com.lorrevan.mdm.protocol.system;

import android.content.Context;

import com.lorrevan.mdm.protocol.api.MdmProtocolManager;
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
import com.lorrevan.mdm.protocol.system.module.ADBManager;

public class SystemProtocolManager extends MdmProtocolManager<Void> {
    /**
     * Hands both arguments straight to the superclass constructor and does no checks of its own.
     */
    public SystemProtocolManager(Context context, ILogger logger) {
        super(context, logger);
    }

    @Override
    public MdmADBManager getMdmADBManager() {
        // A new instance on every call, with no caching, so two calls return distinct objects that
        // share the same context and logger.
        return new ADBManager(context, logger);
    }

    @Override
    public MdmAppManager getMdmAppManager() {
        // Null rather than a module; a caller that invokes a method on this result without testing
        // it gets a NullPointerException, and the same holds for every getter below that returns
        // null.
        return null;
    }

    @Override
    public MdmAudioManager getMdmAudioManager() {
        return null;
    }

    @Override
    public MdmBluetoothManager getMdmBluetoothManager() {
        return null;
    }

    @Override
    public MdmCameraManager getMdmCameraManager() {
        return null;
    }

    @Override
    public MdmDeviceInfoManager getMdmDeviceInfoManager() {
        return null;
    }

    @Override
    public MdmDebugManager getMdmDebugManager() {
        return null;
    }

    @Override
    public MdmFOTAManager getMdmFOTAManager() {
        return null;
    }

    @Override
    public MdmGPSManager getMdmGPSManager() {
        return null;
    }

    @Override
    public MdmKeyboardManager getMdmKeyboardManager() {
        return null;
    }

    @Override
    public MdmLanguageManager getMdmLanguageManager() {
        return null;
    }

    /**
     * Null like its neighbours, so code that walks through all modules must skip each null entry
     * rather than assume every getter yields an object.
     */
    @Override
    public MdmLauncherManager getMdmLauncherManager() {
        return null;
    }

    @Override
    public MdmMicrophoneManager getMdmMicrophoneManager() {
        return null;
    }

    @Override
    public MdmNFCManager getMdmNFCManager() {
        return null;
    }

    @Override
    public MdmPowerManager getMdmPowerManager() {
        return null;
    }

    @Override
    public MdmResetManager getMdmResetManager() {
        return null;
    }

    @Override
    public MdmScreenManager getMdmScreenManager() {
        return null;
    }

    @Override
    public MdmTelephonyManager getMdmTelephonyManager() {
        return null;
    }

    @Override
    public MdmStorageManager getMdmStorageManager() {
        return null;
    }

    @Override
    public MdmTimeManager getMdmTimeManager() {
        return null;
    }

    @Override
    public MdmUSBManager getMdmUSBManager() {
        return null;
    }

    @Override
    public MdmWifiManager getMdmWifiManager() {
        return null;
    }

    @Override
    public MdmRuntimeManager getMdmRuntimeManager() {
        // Last of the null getters, which leaves getMdmADBManager as the only one here that
        // returns a usable module.
        return null;
    }
}
