/*
 * Checks how the protocol Service routes each module among its managers, calling its binder
 * directly without the SDK. With only the system manager, an unimplemented module reaches the
 * caller as UnsupportedOperationException with the proxy's message, and a module no manager offers
 * is null. With DeviceProtocolManager present, a forced install reaches it. The system manager
 * alone offers just an ADB module.
 */
package com.lorrevan.mdm.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.Intent;

import com.lorrevan.mdm.protocol.api.IMdmService;
import com.lorrevan.mdm.protocol.api.MdmProtocolManager;
import com.lorrevan.mdm.protocol.api.module.MdmADBManager;
import com.lorrevan.mdm.protocol.api.module.base.ILogger;
import com.lorrevan.mdm.protocol.proxy.AbstractProtocolService;
import com.lorrevan.mdm.protocol.proxy.module.AppManager;
import com.lorrevan.mdm.protocol.system.SystemProtocolManager;
import com.lorrevan.mdm.stubs.DeviceProtocolManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoutingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A vendor Service whose only protocol manager is SystemProtocolManager. */
    public static class SystemOnlyService extends AbstractProtocolService {
        @Override
        public List<MdmProtocolManager> getMdmProtocolManagers() {
            return Collections.singletonList(new SystemProtocolManager(this, getLogger()));
        }
    }

    private static IMdmService bind(AbstractProtocolService service) {
        Intent caller = new Intent().putExtra("packageName", "com.example.client").putExtra("fingerPrint", "AB:CD");
        // asInterface on a binder from the same process gives the local object, so calls run on
        // this thread without parceling.
        return IMdmService.Stub.asInterface(service.onBind(caller));
    }

    @Test
    public void whenEveryManagerDeclinesTheCallerGetsUnsupported() throws Exception {
        IMdmService service = bind(Robolectric.setupService(SystemOnlyService.class));
        UnsupportedOperationException e =
                assertThrows(UnsupportedOperationException.class, () -> service.getMdmADBManager().isEnable());
        // The caller sees the proxy's unsupported_operation_alter text, not the
        // protocol_not_implement text the system ADB throws itself in the last test.
        assertEquals(context.getString(com.lorrevan.mdm.protocol.proxy.R.string.unsupported_operation_alter), e.getMessage());
        // No manager offers Wi-Fi, so the Service hands back no module at all instead of one that
        // throws.
        assertNull(service.getMdmWifiManager());
    }

    @Test
    public void forcedInstallReachesTheDeviceAsForced() throws Exception {
        ExampleMdmService service = Robolectric.setupService(ExampleMdmService.class);
        DeviceProtocolManager device = (DeviceProtocolManager) service.getMdmProtocolManagers().get(1);
        ((AppManager) bind(service).getMdmAppManager()).installForce(0, null);
        // The device records each call with its arguments, so this single entry shows the forced
        // path was taken and no other install call was made.
        assertEquals(Collections.singletonList("installForce[0, null]"), device.calls);
    }

    @Test
    public void systemManagerOffersOnlyAnAdbThatIsNotImplemented() throws Exception {
        SystemProtocolManager system = new SystemProtocolManager(context, new ILogger.DefaultLogger());
        MdmADBManager adb = system.getMdmADBManager();
        assertEquals(context.getString(com.lorrevan.mdm.protocol.system.R.string.protocol_not_implement),
                assertThrows(UnsupportedOperationException.class, adb::isEnable).getMessage());
        // Walks every getMdm method of MdmProtocolManager by reflection, so each declared module
        // getter is checked without being listed.
        for (Method getter : MdmProtocolManager.class.getDeclaredMethods()) {
            if (getter.getName().startsWith("getMdm") && !getter.getName().equals("getMdmADBManager")) {
                assertNull(getter.getName(), getter.invoke(system));
            }
        }
    }
}
