package com.lorrevan.mdm.protocol.api.module;


interface IStorageManager {
    boolean isTFCardEnable();
    void setTFCardEnable(boolean enable);
    void wipeTFCardData();
    void copyFile(String srcFile, String destFile, IProtocolProgressCallback callback);
    long getFileSize(String filePath);
    boolean isDirectory(String filePath);
    boolean isFile(String filePath);
    boolean exists(String filePath);
    void mkdir(String dirPath);
    void delete(String filePath);
    String[] listFiles(String dirPath);
}
