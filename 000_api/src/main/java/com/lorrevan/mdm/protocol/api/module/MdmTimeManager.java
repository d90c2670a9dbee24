package com.lorrevan.mdm.protocol.api.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.base.IMdmProtocolApi;

import java.util.TimeZone;

public interface MdmTimeManager extends IMdmProtocolApi {
    void setNtpServer(String server) throws ProtocolException;
    String getNtpServer() throws ProtocolException;
    void setTimeZone(TimeZone timeZone) throws ProtocolException;
    TimeZone getTimeZone() throws ProtocolException;
    void setCurrentTimeMillis(long millis) throws ProtocolException;
}
