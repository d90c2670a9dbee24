/*
 * Holds one licence parsed from decrypted JSON: its type (0 a time window, 1 valid until a time
 * point), activation code, UTC start and expiry strings, and extra values.
 */
package com.lorrevan.mdm.app.auth;

import java.util.Map;

public class ActiveData {
    /**
     * 授权类型
     * 0 时间段
     * 1 到时间点
     */
    public int type;
    public String activationCode;
    public String startTime;
    public String expireTime;
    public Map extras;

    @Override
    public String toString() {
        return "ActiveData{" +
                "type=" + type +
                ", activationCode='" + activationCode + '\'' +
                ", startTime='" + startTime + '\'' +
                ", expireTime='" + expireTime + '\'' +
                ", extras=" + extras +
                '}';
    }
}
