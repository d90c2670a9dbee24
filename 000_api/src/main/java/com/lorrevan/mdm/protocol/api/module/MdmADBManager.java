/*
 * Declares two separate boolean pairs for ADB, isEnable with setEnable and isOpen with setOpen,
 * each able to throw ProtocolException.
 */
package com.lorrevan.mdm.protocol.api.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.base.IMdmProtocolApi;

public interface MdmADBManager extends IMdmProtocolApi {
    boolean isEnable() throws ProtocolException;
    void setEnable(boolean enabled) throws ProtocolException;
    boolean isOpen() throws ProtocolException;
    void setOpen(boolean open) throws ProtocolException;
}
