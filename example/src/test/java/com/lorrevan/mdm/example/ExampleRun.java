/*
 * Walks a client's use of the SDK from end to end, printing results instead of asserting them. It
 * connects to the real ExampleMdmService and sets and reads back values in the ADB, Wi-Fi,
 * device-info, app and time modules. It then releases the SDK and prints the error a later call
 * raises. Last, it runs the licence helpers against VendorServer.
 */
package com.lorrevan.mdm.example;

import android.content.Context;

import com.lorrevan.mdm.app.auth.AppAuthUtil;
import com.lorrevan.mdm.app.auth.TimeData;
import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.model.AppList;
import com.lorrevan.mdm.protocol.api.module.MdmADBManager;
import com.lorrevan.mdm.protocol.api.module.MdmAppManager;
import com.lorrevan.mdm.protocol.api.module.MdmDeviceInfoManager;
import com.lorrevan.mdm.protocol.api.module.MdmTimeManager;
import com.lorrevan.mdm.protocol.api.module.MdmWifiManager;
import com.lorrevan.mdm.protocol.sdk.SdkProtocolManager;
import com.lorrevan.mdm.stubs.VendorServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The example: a client app binds to the vendor's Service through the SDK, calls some modules, and
 * checks its licence against the vendor-server stand-in, printing what each returns.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // connect gives the app a signing certificate and turns real binding on, so this bind
        // reaches the manifest's ExampleMdmService.
        SdkProtocolManager sdk = ExampleHost.connect(context);

        MdmADBManager adb = sdk.getMdmADBManager();
        adb.setEnable(true);
        System.out.println("ADB enabled: " + adb.isEnable());

        MdmWifiManager wifi = sdk.getMdmWifiManager();
        wifi.setOpen(true);
        wifi.setListMode(1);
        System.out.println("Wifi open: " + wifi.isOpen() + ", list mode: " + wifi.getListMode());

        MdmDeviceInfoManager info = sdk.getMdmDeviceInfoManager();
        info.setName("front-desk-7");
        System.out.println("Device name: " + info.getName() + ", API level: " + info.getApiLevel());

        MdmAppManager app = sdk.getMdmAppManager();
        app.setInstallWhiteList(Collections.singletonList(new AppList("com.example.allowed")), true);
        System.out.println("Install white list: " + app.getInstallWhiteList().get(0).getPackageName());

        MdmTimeManager time = sdk.getMdmTimeManager();
        time.setNtpServer("ntp.example.org");
        System.out.println("NTP server: " + time.getNtpServer());

        sdk.unInit();
        try {
            // The Wi-Fi manager fetched before unInit is called again; the catch prints the
            // ProtocolException it is expected to raise.
            wifi.isOpen();
        } catch (ProtocolException e) {
            System.out.println("After unInit: " + e.getMessage());
        }

        // Started after the SDK part and stopped in finally, so the port is freed even when a
        // licence call throws.
        HttpServer server = VendorServer.start(Integer.getInteger("http.proxyPort"));
        try {
            TimeData serverTime = AppAuthUtil.getServerTime("SN0001", "IMEI1", context.getPackageName(), "1.0", 1);
            System.out.println("Server time: " + (serverTime == null ? null : serverTime.time));
            // Printed before isAuth, because isAuth reads the preferences that a successful online
            // check would have filled.
            System.out.println("Online licence: "
                    + AppAuthUtil.onlineAuth("SN0001", "IMEI1", context.getPackageName(), "1.0", 1, context));
            System.out.println("Licensed: " + AppAuthUtil.isAuth("SN0001", context.getPackageName(), context));
            // The same dash-grouped code that AppAuthUtilTest stores as garbage; this prints
            // whether offlineAppAuth accepts it for SN0001.
            System.out.println("Offline code accepted: "
                    + AppAuthUtil.offlineAppAuth("ABCDEF-GHIJKL-MNOPQRSTUVWX", "SN0001", context.getPackageName(), context));
        } finally {
            server.stop(0);
        }
    }
}
