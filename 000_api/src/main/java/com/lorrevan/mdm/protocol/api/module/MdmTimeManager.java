/*
 * Declares the time module: NTP server, time zone and clock, each able to throw ProtocolException.
 * A zone crosses the binder wrapped in ParcelableTimeZone and is unwrapped here.
 */
package com.lorrevan.mdm.protocol.api.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.model.ParcelableTimeZone;
import com.lorrevan.mdm.protocol.api.module.base.IMdmProtocolApi;

import java.util.TimeZone;

public interface MdmTimeManager extends IMdmProtocolApi {
    void setNtpServer(String server) throws ProtocolException;
    String getNtpServer() throws ProtocolException;
    void setTimeZone(TimeZone timeZone) throws ProtocolException;
    TimeZone getTimeZone() throws ProtocolException;
    void setCurrentTimeMillis(long millis) throws ProtocolException;

    /** The binder's form of setTimeZone, which the SDK forwards as it is. */
    default void setTimeZone(ParcelableTimeZone timeZone) throws ProtocolException {
        // A null wrapper fails here with NullPointerException before any setter runs.
        setTimeZone(timeZone.getTimeZone());
    }
}
