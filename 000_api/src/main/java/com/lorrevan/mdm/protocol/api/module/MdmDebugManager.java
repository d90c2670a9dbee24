/*
 * Declares two debug switches that each take a single boolean and can each throw
 * ProtocolException.
 */
package com.lorrevan.mdm.protocol.api.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.base.IMdmProtocolApi;

public interface MdmDebugManager extends IMdmProtocolApi {
    void startMTKDebug(boolean enabled) throws ProtocolException;
    void startYLogDebug(boolean enabled) throws ProtocolException;
}
