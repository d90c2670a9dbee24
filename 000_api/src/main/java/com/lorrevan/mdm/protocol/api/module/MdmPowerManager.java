/*
 * Declares reboot and shutdown, which take no arguments, and getBootInfo, whose BootInfo writes
 * nothing to a Parcel.
 */
package com.lorrevan.mdm.protocol.api.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.model.BootInfo;
import com.lorrevan.mdm.protocol.api.module.base.IMdmProtocolApi;

public interface MdmPowerManager extends IMdmProtocolApi {
    void reboot() throws ProtocolException;
    void shutdown() throws ProtocolException;
    BootInfo getBootInfo() throws ProtocolException;
}
