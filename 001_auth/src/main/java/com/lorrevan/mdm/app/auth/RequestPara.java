package com.lorrevan.mdm.app.auth;

/**
 * What a licence request says of the app and the device; its signature covers these.
 */
public class RequestPara {
    public String activationCode;
    public String packageName;
    public int versionCode;
    public String versionName;
    public String imei;
    public String meid;
}
