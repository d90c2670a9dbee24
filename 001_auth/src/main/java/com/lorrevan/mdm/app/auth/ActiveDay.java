package com.lorrevan.mdm.app.auth;

/**
 * The day of the last online check, as stored under "todayCheckInfo".
 */
public class ActiveDay {
    public boolean isSuccess;
    public String day;
}
