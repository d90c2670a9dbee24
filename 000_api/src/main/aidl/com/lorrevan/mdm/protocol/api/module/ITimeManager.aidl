package com.lorrevan.mdm.protocol.api.module;

import com.lorrevan.mdm.protocol.api.model.ParcelableTimeZone;

interface ITimeManager {
    void setNtpServer(String server);
    String getNtpServer();
    void setTimeZone(in ParcelableTimeZone timeZone);
    ParcelableTimeZone getTimeZone();
    void setCurrentTimeMillis(long millis);
}
