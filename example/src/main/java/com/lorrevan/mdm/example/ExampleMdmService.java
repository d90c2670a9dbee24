/*
 * A protocol Service that builds its two protocol managers on the first request. The system
 * manager goes at index 0 and DeviceProtocolManager at index 1, both sharing this Service's
 * logger.
 */
package com.lorrevan.mdm.example;

import com.lorrevan.mdm.protocol.api.MdmProtocolManager;
import com.lorrevan.mdm.protocol.proxy.AbstractProtocolService;
import com.lorrevan.mdm.protocol.system.SystemProtocolManager;
import com.lorrevan.mdm.stubs.DeviceProtocolManager;

import java.util.Arrays;
import java.util.List;

/**
 * The vendor's Service: hands in SystemProtocolManager first and the device stand-in second.
 */
public class ExampleMdmService extends AbstractProtocolService {
    private List<MdmProtocolManager> managers;

    @Override
    public synchronized List<MdmProtocolManager> getMdmProtocolManagers() {
        // The method is synchronized, so concurrent first calls build one list; tests read index 1
        // back from it.
        if (managers == null) {
            managers = Arrays.asList(new SystemProtocolManager(this, getLogger()),
                    new DeviceProtocolManager(this, getLogger()));
        }
        return managers;
    }
}
