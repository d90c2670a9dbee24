/*
 * Declares an enable pair for reset, plus wipeData, which takes the single boolean formatInternal.
 */
package com.lorrevan.mdm.protocol.api.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.base.IMdmProtocolApi;

public interface MdmResetManager extends IMdmProtocolApi {
    boolean isEnable() throws ProtocolException;
    void setEnable(boolean enable) throws ProtocolException;
    void wipeData(boolean formatInternal) throws ProtocolException;
}
