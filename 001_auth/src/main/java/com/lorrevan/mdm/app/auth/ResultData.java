package com.lorrevan.mdm.app.auth;

/**
 * The licence service's answer: status 1 grants, and data is then the licence, AES-encrypted.
 */
public class ResultData {
    public int status;
    public String data;
}
