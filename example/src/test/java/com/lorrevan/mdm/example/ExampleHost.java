package com.lorrevan.mdm.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.os.Looper;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.base.ILogger;
import com.lorrevan.mdm.protocol.sdk.SdkProtocolManager;

/**
 * The host's part, which Android does on a device: the app's signing certificate, and a bind that
 * reaches the real ExampleMdmService.
 */
final class ExampleHost {
    private ExampleHost() {
    }

    /** Gives the app a signing certificate and lets binds reach the Services of its manifest. */
    static void prepare(Context context) {
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[]{new Signature("3082010a0282010100c0ffee")};
        System.setProperty("robolectric.bindRealServices", "true");
    }

    /** What a client app gives SdkProtocolManager.init to reach the vendor's Service. */
    static SdkProtocolManager.SdkParams serviceParams(Context context) {
        SdkProtocolManager.SdkParams params = new SdkProtocolManager.SdkParams();
        params.setServicePackageName(context.getPackageName());
        params.setServiceClassName(ExampleMdmService.class.getName());
        return params;
    }

    /** A client app's SDK, bound and connected. */
    static SdkProtocolManager connect(Context context) throws ProtocolException {
        prepare(context);
        SdkProtocolManager sdk = new SdkProtocolManager(context, new ILogger.DefaultLogger());
        sdk.init(serviceParams(context));
        shadowOf(Looper.getMainLooper()).idle();
        return sdk;
    }
}
