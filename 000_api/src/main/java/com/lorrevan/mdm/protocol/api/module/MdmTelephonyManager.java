/*
 * Declares the telephony module: paired setters and getters for calls, hotspot, MMS, SMS and
 * mobile data, each able to throw ProtocolException. Mobile data has two separate switches, an
 * Enable pair and an Open pair, and isMobileDataOpen reads the Open one.
 */
package com.lorrevan.mdm.protocol.api.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.base.IMdmProtocolApi;

public interface MdmTelephonyManager extends IMdmProtocolApi {
    void setCallEnable(boolean enable) throws ProtocolException;
    boolean getCallEnable() throws ProtocolException;
    void setHotSpotEnable(boolean enable) throws ProtocolException;
    boolean getHotSpotEnable() throws ProtocolException;
    void setMmsEnable(boolean enable) throws ProtocolException;
    boolean getMmsEnable() throws ProtocolException;
    void setSmsEnable(boolean enable) throws ProtocolException;
    boolean getSmsEnable() throws ProtocolException;
    void setMobileDataEnable(boolean enable) throws ProtocolException;
    boolean getMobileDataEnable() throws ProtocolException;
    boolean getMobileDataOpen() throws ProtocolException;
    void setMobileDataOpen(boolean open) throws ProtocolException;

    /** The binder's name for getMobileDataOpen, which the SDK forwards as it is. */
    default boolean isMobileDataOpen() throws ProtocolException {
        // Plain delegation, so an implementation that overrides only getMobileDataOpen answers
        // both names.
        return getMobileDataOpen();
    }
}
