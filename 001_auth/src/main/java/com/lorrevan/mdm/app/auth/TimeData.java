package com.lorrevan.mdm.app.auth;

/**
 * The time service's answer: the server's clock, in milliseconds since the epoch.
 */
public class TimeData {
    public long time;
}
