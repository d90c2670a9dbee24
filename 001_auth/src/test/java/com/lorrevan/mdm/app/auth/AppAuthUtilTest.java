/*
 * Tests AppAuthUtil's licence helpers under Robolectric against a VendorServer that runs for the
 * whole class. It checks that the server clock comes back, and that a refused online check stores
 * nothing under authconfig. It also checks that missing or unreadable stored licences count as
 * unlicensed, and that bad offline codes are refused without storing.
 */
package com.lorrevan.mdm.app.auth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorrevan.mdm.stubs.VendorServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppAuthUtilTest {
    private static final String SN = "SN0001";
    private static final String PKG = "com.example.client";
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Listens on the port in the http.proxyPort system property, so HTTP requests sent through
        // that proxy land here.
        server = VendorServer.start(Integer.getInteger("http.proxyPort"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    private static SharedPreferences stored() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("authconfig", Context.MODE_PRIVATE);
    }

    @Test
    public void getServerTimeGivesTheServersClock() {
        long before = System.currentTimeMillis();
        TimeData time = AppAuthUtil.getServerTime(SN, "IMEI1", PKG, "1.0", 1);
        assertNotNull(time);
        // The server runs in this JVM, so its clock must fall between the readings taken before
        // and after the call.
        assertTrue(time.time >= before && time.time <= System.currentTimeMillis());
    }

    @Test
    public void onlineAuthIsRefusedAndStoresNothing() {
        assertFalse(AppAuthUtil.onlineAuth(SN, "IMEI1", PKG, "1.0", 1, RuntimeEnvironment.getApplication()));
        // A refused check must leave no key at all in authconfig.
        assertTrue(stored().getAll().isEmpty());
    }

    @Test
    public void nothingOrGarbageStoredIsNoLicence() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(AppAuthUtil.isAuth(SN, PKG, context));
        assertNull(AppAuthUtil.loadFromOnLineSP(SN, context));

        // Type 1 is paired with a stored value the test treats as garbage, so both readers must
        // reject it.
        stored().edit().putInt("type", 1).putString("active", "bm90IGEgbGljZW5jZQ==").commit();
        assertFalse(AppAuthUtil.isAuth(SN, PKG, context));
        assertNull(AppAuthUtil.loadFromOnLineSP(SN, context));

        stored().edit().putInt("type", 0).putString("active", "ABCDEF-GHIJKL-MNOPQRSTUVWX").commit();
        assertFalse(AppAuthUtil.isAuth(SN, PKG, context));
    }

    @Test
    public void offlineCodeTooShortOrForAnotherDeviceIsRefused() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(AppAuthUtil.offlineAppAuth("ABC-DEF", SN, PKG, context));
        // Right length but, per the test name, another device's code; neither refusal may store
        // anything.
        assertFalse(AppAuthUtil.offlineAppAuth("A1B0C2-D0E2F9-G1H2I3J1K0L1", SN, PKG, context));
        assertTrue(stored().getAll().isEmpty());
    }
}
