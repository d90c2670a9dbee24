package com.lorrevan.mdm.app.auth;

import org.apache.commons.codec.digest.DigestUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The device's clock in the forms the licence code reads, and the digests that sign its requests.
 */
public class DroidUtils {
    /**
     * The request time that is sent and signed: now, in milliseconds since the epoch.
     */
    public static String getSysTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss", the form that AppAuthUtil compares.
     */
    public static String getSysTime2() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getSysYMD() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * Signs a time request: SHA-256 of the device and the request time.
     */
    public static String getTimeSignature(String sn, String time) {
        return DigestUtils.sha256Hex(sn + "&" + time);
    }

    /**
     * Signs a licence request: SHA-256 of the device, what it says of the app, and the request time.
     */
    public static String getApkSignature(String sn, RequestPara para, String time) {
        return DigestUtils.sha256Hex(sn + "&" + para.packageName + "&" + para.versionName + "&"
                + para.versionCode + "&" + para.imei + "&" + para.meid + "&" + para.activationCode + "&" + time);
    }

    /**
     * The AES-128 key that this device's answers are encrypted with, drawn from its serial number.
     */
    public static String getResponseEncryptionKey(String sn) {
        return DigestUtils.md5Hex(sn).substring(0, 16);
    }
}
