/*
 * Declares device queries that all return String, the API level included, plus a name setter and
 * authProtocol. IMEI, MEID and ICCID each come as a pair of getters, and each may throw
 * ProtocolException.
 */
package com.lorrevan.mdm.protocol.api.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.base.IMdmProtocolApi;

public interface MdmDeviceInfoManager extends IMdmProtocolApi {
    String getApiLevel() throws ProtocolException;
    String getSN() throws ProtocolException;
    String getIMEI() throws ProtocolException;
    String getIMEI2() throws ProtocolException;
    String getMEID() throws ProtocolException;
    String getMEID2() throws ProtocolException;
    void setName(String name) throws ProtocolException;
    String getName() throws ProtocolException;
    String getModel() throws ProtocolException;
    String getICCID1() throws ProtocolException;
    String getICCID2() throws ProtocolException;
    String getWifiMac() throws ProtocolException;
    String getBtMac() throws ProtocolException;
    /**
     * The auth file is named by a path string, not passed as a descriptor.
     */
    void authProtocol(String authFilePath) throws ProtocolException;
}
