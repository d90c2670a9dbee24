/*
 * Declares the app module: installs that take flags and a ParcelFileDescriptor, uninstalls by
 * package name, install and uninstall lists that each have an int mode, boot apps, app queries and
 * persistent preferred activities. Every call may throw ProtocolException.
 */
package com.lorrevan.mdm.protocol.api.module;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.ParcelFileDescriptor;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.model.AppInfo;
import com.lorrevan.mdm.protocol.api.model.AppInfoFilter;
import com.lorrevan.mdm.protocol.api.model.AppList;
import com.lorrevan.mdm.protocol.api.module.base.IMdmProtocolApi;

import java.util.List;

public interface MdmAppManager extends IMdmProtocolApi {
    void setAlterANR(boolean alter) throws ProtocolException;
    boolean isAlterANR() throws ProtocolException;
    /**
     * Package content arrives as a ParcelFileDescriptor, which can cross the binder, not as a
     * path; installForce takes the same two arguments.
     */
    void install(int flags, ParcelFileDescriptor parcelFileDescriptor) throws ProtocolException;
    void installForce(int flags, ParcelFileDescriptor parcelFileDescriptor) throws ProtocolException;
    void setAllowUnknownSources(int allowed) throws ProtocolException;
    /**
     * The mode is a bare int whose values this interface does not define, and the uninstall list
     * has a mode of its own.
     */
    int getInstallListMode() throws ProtocolException;
    void setInstallListMode(int mode) throws ProtocolException;
    List<AppList> getInstallWhiteList() throws ProtocolException;
    /**
     * List entries are AppList objects, each wrapping one package name; every set call takes a
     * cover flag beside the list, remove takes only the list, and clear takes nothing.
     */
    void setInstallWhiteList(List<AppList> appLists, boolean cover) throws ProtocolException;
    void removeInstallWhiteList(List<AppList> appLists) throws ProtocolException;
    void clearInstallWhiteList() throws ProtocolException;
    boolean isInstallBlackListEnable() throws ProtocolException;
    void setInstallBlackListEnable(boolean enable) throws ProtocolException;
    List<AppList> getInstallBlackList() throws ProtocolException;
    void setInstallBlackList(List<AppList> appLists, boolean cover) throws ProtocolException;
    void removeInstallBlackList(List<AppList> appLists) throws ProtocolException;
    void clearInstallBlackList() throws ProtocolException;
    void uninstall(String packageName) throws ProtocolException;
    void uninstallForce(String packageName) throws ProtocolException;
    void cleanApp(String packageName) throws ProtocolException;
    int getUninstallListMode() throws ProtocolException;
    void setUninstallListMode(int mode) throws ProtocolException;
    List<AppList> getUninstallBlackList() throws ProtocolException;
    void setUninstallBlackList(List<AppList> appLists, boolean cover) throws ProtocolException;
    void removeUninstallBlackList(List<AppList> appLists) throws ProtocolException;
    void clearUninstallBlackList() throws ProtocolException;
    /**
     * Boot apps are plain package-name strings, not AppList entries.
     */
    List<String> getBootApps() throws ProtocolException;
    void setBootApps(List<String> packageNames, boolean cover) throws ProtocolException;
    /**
     * AppInfoFilter and AppInfo write nothing to a Parcel, so across the binder every filter looks
     * the same and only the count of returned entries carries over.
     */
    List<AppInfo> getAppInfo(AppInfoFilter filter) throws ProtocolException;
    void addPersistentPreferredActivity(IntentFilter intentFilter, ComponentName componentName) throws ProtocolException;
    void clearPackagePersistentPreferredActivities(String packageName) throws ProtocolException;
}
