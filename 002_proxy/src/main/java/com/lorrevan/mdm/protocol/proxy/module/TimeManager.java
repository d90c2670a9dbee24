/*
 * Adapts an MdmTimeManager to ITimeManager.Stub, handling the NTP server, the time zone and the
 * current time. Time zones are converted between ParcelableTimeZone and java.util.TimeZone at this
 * boundary, and each ProtocolException is rethrown as the cause of an
 * UnsupportedOperationException.
 */
package com.lorrevan.mdm.protocol.proxy.module;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.model.ParcelableTimeZone;
import com.lorrevan.mdm.protocol.api.module.ITimeManager;
import com.lorrevan.mdm.protocol.api.module.MdmTimeManager;

import java.util.TimeZone;

public class TimeManager extends ITimeManager.Stub {

    private final MdmTimeManager manager;

    public TimeManager(MdmTimeManager manager) {
        this.manager = manager;
    }

    @Override
    public void setNtpServer(String server) {
        try {
            manager.setNtpServer(server);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public String getNtpServer() {
        try {
            return manager.getNtpServer();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setTimeZone(ParcelableTimeZone timeZone) {
        try {
            // A null timeZone argument throws NullPointerException here, outside the wrapped path,
            // before the manager is called.
            manager.setTimeZone(timeZone.getTimeZone());
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public ParcelableTimeZone getTimeZone() {
        try {
            TimeZone timeZone = manager.getTimeZone();
            // Whatever TimeZone the manager returns is wrapped without a null check.
            return new ParcelableTimeZone(timeZone);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setCurrentTimeMillis(long millis) {
        try {
            // millis goes through unchanged; no range or sign check is made here.
            manager.setCurrentTimeMillis(millis);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

}
