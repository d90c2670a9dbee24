/*
 * Sends each call whose binder form differs from its Mdm*Manager form through the SDK, connected
 * to an ExampleMdmService the test builds itself. Before each test the Service's binder is
 * registered for its component, the SDK is initialised, and the main looper is drained so the
 * connection completes. Each test then reads DeviceProtocolManager directly, or records callback
 * calls, to show that the binder form reached the same state.
 */
package com.lorrevan.mdm.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.lorrevan.mdm.protocol.api.model.FotaUpdateParams;
import com.lorrevan.mdm.protocol.api.model.ParcelableLocal;
import com.lorrevan.mdm.protocol.api.model.ParcelableTimeZone;
import com.lorrevan.mdm.protocol.api.module.IProtocolProgressCallback;
import com.lorrevan.mdm.protocol.api.module.IProtocolStatusCallback;
import com.lorrevan.mdm.protocol.api.module.base.ILogger;
import com.lorrevan.mdm.protocol.sdk.SdkProtocolManager;
import com.lorrevan.mdm.stubs.DeviceProtocolManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** Calls whose binder form differs from the Mdm*Manager one, made through the SDK in the binder's form. */
@RunWith(RobolectricTestRunner.class)
public class BinderFormsTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private DeviceProtocolManager device;
    private SdkProtocolManager sdk;

    /** Binds the SDK to a Service that this test holds, so that the device behind it can be read. */
    @Before
    public void connect() throws Exception {
        // With real binding off, bindService gets only the binder registered below, so the test
        // keeps a handle on the device behind it.
        System.setProperty("robolectric.bindRealServices", "false");
        ExampleMdmService service = Robolectric.setupService(ExampleMdmService.class);
        // Index 1 holds DeviceProtocolManager in ExampleMdmService's list; this cast fails if that
        // order changes.
        device = (DeviceProtocolManager) service.getMdmProtocolManagers().get(1);
        // The Intent carries the caller package and fingerprint extras that this suite passes
        // whenever it calls onBind directly.
        Intent caller = new Intent().putExtra("packageName", context.getPackageName()).putExtra("fingerPrint", "AB:CD");
        shadowOf(context).setComponentNameAndServiceForBindService(
                new ComponentName(context, ExampleMdmService.class), service.onBind(caller));
        sdk = new SdkProtocolManager(context, new ILogger.DefaultLogger());
        sdk.init(ExampleHost.serviceParams(context));
        // Robolectric answers the bind on the main looper, so idling it lets the connection land
        // before any test calls a manager.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void disconnect() {
        sdk.unInit();
    }

    @Test
    public void timeZoneReachesTheDevice() throws Exception {
        TimeZone tokyo = TimeZone.getTimeZone("Asia/Tokyo");
        sdk.getMdmTimeManager().setTimeZone(new ParcelableTimeZone(tokyo));
        // Reading the device shows the unwrapped TimeZone arrived; reading through the SDK shows
        // it also comes back out.
        assertEquals(tokyo, device.getMdmTimeManager().getTimeZone());
        assertEquals(tokyo, sdk.getMdmTimeManager().getTimeZone());
    }

    @Test
    public void languageReachesTheDevice() throws Exception {
        sdk.getMdmLanguageManager().setLanguage(new ParcelableLocal(Locale.JAPAN));
        // ParcelableLocal carries a Locale the same way; both sides must read Locale.JAPAN back.
        assertEquals(Locale.JAPAN, device.getMdmLanguageManager().getLanguage());
        assertEquals(Locale.JAPAN, sdk.getMdmLanguageManager().getLanguage());
    }

    @Test
    public void copyFileReportsProgressToTheCallersCallback() throws Exception {
        File dir = Files.createTempDirectory("copy").toFile();
        File source = new File(dir, "a.txt");
        Files.write(source.toPath(), "hello".getBytes());
        File target = new File(dir, "b.txt");
        List<Integer> progress = new ArrayList<>();
        sdk.getMdmStorageManager().copyFile(source.getPath(), target.getPath(), new IProtocolProgressCallback.Stub() {
            @Override
            public void onProgress(int percent) {
                progress.add(percent);
            }
        });
        assertEquals("hello", new String(Files.readAllBytes(target.toPath())));
        // For this five-byte file the assertion demands a single report of 100, delivered through
        // the int callback.
        assertEquals(Collections.singletonList(100), progress);
        // A missing source with a null callback must reach the SDK caller as
        // UnsupportedOperationException; a ProtocolException would fail the test.
        assertThrows(UnsupportedOperationException.class, () -> sdk.getMdmStorageManager()
                .copyFile(new File(dir, "missing.txt").getPath(), target.getPath(), (IProtocolProgressCallback) null));
    }

    @Test
    public void updateReportsItsStatusToTheCallersCallback() throws Exception {
        List<Integer> statuses = new ArrayList<>();
        sdk.getMdmFOTAManager().update(new FotaUpdateParams(), new IProtocolStatusCallback.Stub() {
            @Override
            public void onStatus(int status, String message) {
                statuses.add(status);
            }
        });
        // Exactly one status, UPDATE_RECORDED, must come back through the binder callback.
        assertEquals(Collections.singletonList(DeviceProtocolManager.UPDATE_RECORDED), statuses);
    }

    @Test
    public void mobileDataOpenIsGivenBack() throws Exception {
        sdk.getMdmTelephonyManager().setMobileDataOpen(true);
        // A value set through setMobileDataOpen must read back through the binder's name
        // isMobileDataOpen.
        assertTrue(sdk.getMdmTelephonyManager().isMobileDataOpen());
    }

    @Test
    public void bootAnimationIsNotTakenForTheBootLogo() throws Exception {
        sdk.getMdmScreenManager().setBootAnimation(null);
        // The device records every call reached, so this single entry rules out any other setter,
        // such as a boot-logo one, being called instead.
        assertEquals(Collections.singletonList("setBootAnimation[null]"), device.calls);
    }
}
