package com.lorrevan.mdm.protocol.api.module;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.ParcelFileDescriptor;
import com.lorrevan.mdm.protocol.api.model.AppInfo;
import com.lorrevan.mdm.protocol.api.model.AppInfoFilter;
import com.lorrevan.mdm.protocol.api.model.AppList;

interface IAppManager {
    void setAlterANR(boolean alter);
    boolean isAlterANR();
    void install(int flags, in ParcelFileDescriptor parcelFileDescriptor);
    void setAllowUnknownSources(int allowed);
    int getInstallListMode();
    void setInstallListMode(int mode);
    List<AppList> getInstallWhiteList();
    void setInstallWhiteList(in List<AppList> appLists, boolean cover);
    void removeInstallWhiteList(in List<AppList> appLists);
    void clearInstallWhiteList();
    boolean isInstallBlackListEnable();
    void setInstallBlackListEnable(boolean enable);
    List<AppList> getInstallBlackList();
    void setInstallBlackList(in List<AppList> appLists, boolean cover);
    void removeInstallBlackList(in List<AppList> appLists);
    void clearInstallBlackList();
    void uninstall(String packageName);
    void cleanApp(String packageName);
    int getUninstallListMode();
    void setUninstallListMode(int mode);
    List<AppList> getUninstallBlackList();
    void setUninstallBlackList(in List<AppList> appLists, boolean cover);
    void removeUninstallBlackList(in List<AppList> appLists);
    void clearUninstallBlackList();
    List<String> getBootApps();
    void setBootApps(in List<String> packageNames, boolean cover);
    List<AppInfo> getAppInfo(in AppInfoFilter filter);
    void addPersistentPreferredActivity(in IntentFilter intentFilter, in ComponentName componentName);
    void clearPackagePersistentPreferredActivities(String packageName);
}
