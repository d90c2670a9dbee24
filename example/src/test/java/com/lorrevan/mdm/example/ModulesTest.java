/*
 * Exercises each protocol module through an SDK connected to the real ExampleMdmService before
 * every test and released after it. One test sets a value in each module and reads it back. A
 * second checks that lists and parcelable models survive the round trip. A third shows that calls
 * returning nothing still reach the device, confirmed through a directory created by storage.
 */
package com.lorrevan.mdm.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lorrevan.mdm.protocol.api.model.AppList;
import com.lorrevan.mdm.protocol.api.model.WifiList;
import com.lorrevan.mdm.protocol.api.module.MdmAppManager;
import com.lorrevan.mdm.protocol.api.module.MdmStorageManager;
import com.lorrevan.mdm.protocol.api.module.MdmWifiManager;
import com.lorrevan.mdm.protocol.sdk.SdkProtocolManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Each module, called through the SDK, reaches the device stand-in behind the Service. */
@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
    private SdkProtocolManager sdk;

    @Before
    public void connect() throws Exception {
        // Gives the app a signing certificate and binds to the manifest's Service before each
        // test.
        sdk = ExampleHost.connect(RuntimeEnvironment.getApplication());
    }

    @After
    public void disconnect() {
        sdk.unInit();
    }

    @Test
    public void whatIsSetIsGivenBack() throws Exception {
        sdk.getMdmADBManager().setOpen(true);
        assertTrue(sdk.getMdmADBManager().isOpen());
        sdk.getMdmBluetoothManager().setEnable(true);
        assertTrue(sdk.getMdmBluetoothManager().isEnable());
        sdk.getMdmCameraManager().setEnable(true);
        assertTrue(sdk.getMdmCameraManager().isEnable());
        sdk.getMdmGPSManager().setOpen(true);
        assertTrue(sdk.getMdmGPSManager().isOpen());
        sdk.getMdmMicrophoneManager().setEnable(true);
        assertTrue(sdk.getMdmMicrophoneManager().isEnable());
        sdk.getMdmNFCManager().setOpen(true);
        assertTrue(sdk.getMdmNFCManager().isOpen());
        sdk.getMdmResetManager().setEnable(true);
        assertTrue(sdk.getMdmResetManager().isEnable());
        sdk.getMdmUSBManager().setUSBDataEnable(true);
        assertTrue(sdk.getMdmUSBManager().getUSBDataEnable());
        sdk.getMdmFOTAManager().setEnable(true);
        assertTrue(sdk.getMdmFOTAManager().isEnable());
        sdk.getMdmTelephonyManager().setCallEnable(true);
        assertTrue(sdk.getMdmTelephonyManager().getCallEnable());
        sdk.getMdmKeyboardManager().setKeyEnable(24, true);
        assertTrue(sdk.getMdmKeyboardManager().isKeyEnable(24));
        // Only key 24 was enabled, so key 25 must still read false: keys are tracked one by one,
        // not as one switch.
        assertFalse(sdk.getMdmKeyboardManager().isKeyEnable(25));
        sdk.getMdmScreenManager().setBrightnessPercent(40);
        // The assertion requires the exact 40 back, so any scaling between set and get would fail
        // it.
        assertEquals(40, sdk.getMdmScreenManager().getBrightnessPercent());
        sdk.getMdmLauncherManager().setDefaultLauncher("com.example.launcher");
        assertEquals("com.example.launcher", sdk.getMdmLauncherManager().getDefaultLauncher());
        sdk.getMdmDeviceInfoManager().setName("front-desk-7");
        assertEquals("front-desk-7", sdk.getMdmDeviceInfoManager().getName());
        sdk.getMdmTimeManager().setNtpServer("ntp.example.org");
        assertEquals("ntp.example.org", sdk.getMdmTimeManager().getNtpServer());
    }

    @Test
    public void listsAndParcelablesCrossAsTheyAre() throws Exception {
        MdmWifiManager wifi = sdk.getMdmWifiManager();
        // Two default-built entries; removing one of them must leave exactly one, not none.
        List<WifiList> networks = Arrays.asList(new WifiList(), new WifiList());
        wifi.setWhiteList(networks, true);
        wifi.removeWhiteList(Collections.singletonList(networks.get(0)));
        // After the cover=true set and one removal, the list must equal just the second value
        // sent.
        assertEquals(networks.subList(1, 2), wifi.getWhiteList());

        MdmAppManager app = sdk.getMdmAppManager();
        app.setInstallWhiteList(Collections.singletonList(new AppList("com.example.a")), true);
        // The second set passes cover false, and the test expects both packages kept, with the new
        // one last.
        app.setInstallWhiteList(Collections.singletonList(new AppList("com.example.b")), false);
        List<AppList> allowed = app.getInstallWhiteList();
        assertEquals(2, allowed.size());
        assertEquals("com.example.b", allowed.get(1).getPackageName());
        // Boot apps are plain package strings and must come back in the order given.
        app.setBootApps(Arrays.asList("com.example.a", "com.example.b"), true);
        assertEquals(Arrays.asList("com.example.a", "com.example.b"), app.getBootApps());

        // Models built on the device side only need to arrive non-null.
        assertNotNull(sdk.getMdmPowerManager().getBootInfo());
        assertNotNull(sdk.getMdmRuntimeManager().getMemoryInfo());
    }

    @Test
    public void callsWithoutAnswerReachTheDevice() throws Exception {
        sdk.getMdmDebugManager().startMTKDebug(true);
        // Neither call returns a value, so reaching the device without an exception is all they
        // show.
        sdk.getMdmPowerManager().reboot();

        MdmStorageManager storage = sdk.getMdmStorageManager();
        // A child of a new temp directory, so it cannot exist before mkdir runs.
        File dir = new File(Files.createTempDirectory("storage").toFile(), "made");
        storage.mkdir(dir.getPath());
        // isDirectory confirms that the mkdir took effect on the real file system behind the
        // device.
        assertTrue(storage.isDirectory(dir.getPath()));
    }
}
