/*
 * Declares the USB module: one data-transfer switch, set and read back, each able to throw
 * ProtocolException.
 */
package com.lorrevan.mdm.protocol.api.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.base.IMdmProtocolApi;

public interface MdmUSBManager extends IMdmProtocolApi {
    void setUSBDataEnable(boolean enable) throws ProtocolException;
    boolean getUSBDataEnable() throws ProtocolException;
}
