/*
 * Robolectric tests of how the SDK binds to the example MDM service. A call through a module
 * manager fails with the interface_not_connected text until the main looper delivers the
 * connection, works while bound, and fails again after unInit. init throws for a service package
 * that is not installed. The service returns a binder only when the bind intent names its caller.
 */
package com.lorrevan.mdm.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lorrevan.mdm.protocol.api.IMdmService;
import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.MdmWifiManager;
import com.lorrevan.mdm.protocol.api.module.base.ILogger;
import com.lorrevan.mdm.protocol.sdk.R;
import com.lorrevan.mdm.protocol.sdk.SdkProtocolManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkBindTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void callsReachTheServiceOnlyWhileConnected() throws Exception {
        ExampleHost.prepare(context);
        SdkProtocolManager sdk = new SdkProtocolManager(context, new ILogger.DefaultLogger());
        sdk.init(ExampleHost.serviceParams(context));
        MdmWifiManager wifi = sdk.getMdmWifiManager();
        String notConnected = context.getString(R.string.interface_not_connected);
        // Right after init the connection has not been delivered yet, so the call fails before it
        // reaches the service.
        assertEquals(notConnected, assertThrows(ProtocolException.class, wifi::isOpen).getMessage());

        // Running the queued main-looper tasks delivers the connection; without this step the
        // calls below would throw too.
        shadowOf(Looper.getMainLooper()).idle();
        wifi.setOpen(true);
        // Reading true back after setOpen(true) shows that both calls got past the connection
        // check.
        assertTrue(wifi.isOpen());

        sdk.unInit();
        // The manager obtained before unInit fails again with the same message.
        assertEquals(notConnected, assertThrows(ProtocolException.class, wifi::isOpen).getMessage());
    }

    @Test
    public void initFailsForAServiceThatIsNotInstalled() {
        SdkProtocolManager sdk = new SdkProtocolManager(context, new ILogger.DefaultLogger());
        SdkProtocolManager.SdkParams params = ExampleHost.serviceParams(context);
        params.setServicePackageName("com.example.not.installed");
        // init is expected to throw at once, with no looper idle, when the package cannot be
        // bound.
        assertThrows(ProtocolException.class, () -> sdk.init(params));
    }

    @Test
    public void serviceAnswersOnlyABindThatNamesItsCaller() {
        ExampleMdmService service = Robolectric.setupService(ExampleMdmService.class);
        // A bind with no extras, or with packageName but no fingerPrint, gets no binder.
        assertNull(service.onBind(new Intent()));
        assertNull(service.onBind(new Intent().putExtra("packageName", "com.example.client")));

        Intent caller = new Intent().putExtra("packageName", "com.example.client").putExtra("fingerPrint", "AB:CD");
        // Only with both extras does onBind return a binder that asInterface can wrap as
        // IMdmService.
        assertNotNull(IMdmService.Stub.asInterface(service.onBind(caller)));
    }
}
