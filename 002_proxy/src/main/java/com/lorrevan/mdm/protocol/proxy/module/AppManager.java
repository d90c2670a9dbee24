/*
 * Serves the IAppManager stub for app control: install and uninstall, install white and black
 * lists, an uninstall black list, boot apps, app info queries and preferred activities. Each
 * method hands its arguments to the MdmAppManager supplied at construction and returns its result,
 * and every method turns a ProtocolException from it into an UnsupportedOperationException that
 * keeps the original as cause. getInstallWhiteList alone reshapes its result, rebuilding each
 * entry from its package name only. No state is kept here besides the manager reference, so this
 * class imposes no order between calls.
 */
package com.lorrevan.mdm.protocol.proxy.module;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.ParcelFileDescriptor;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.model.AppInfo;
import com.lorrevan.mdm.protocol.api.model.AppInfoFilter;
import com.lorrevan.mdm.protocol.api.model.AppList;
import com.lorrevan.mdm.protocol.api.module.IAppManager;
import com.lorrevan.mdm.protocol.api.module.MdmAppManager;

import java.util.ArrayList;
import java.util.List;

public class AppManager extends IAppManager.Stub {
    private static final String TAG = AppManager.class.getSimpleName();

    /**
     * Delegate that receives every call; assigned once in the constructor and never replaced.
     */
    private final MdmAppManager manager;

    public AppManager(MdmAppManager manager) {
        this.manager = manager;
    }

    /**
     * 修改ANR时间
     */
    @Override
    public void setAlterANR(boolean alter) {
        try {
            manager.setAlterANR(alter);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean isAlterANR() {
        try {
            return manager.isAlterANR();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    /**
     * The flags and descriptor are forwarded as given; the descriptor is not closed here, so
     * closing it is left to the caller or the manager.
     */
    @Override
    public void install(int flags, ParcelFileDescriptor parcelFileDescriptor) throws UnsupportedOperationException {
        try {
            manager.install(flags, parcelFileDescriptor);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    public void installForce(int flags, ParcelFileDescriptor parcelFileDescriptor) {
        try {
            // Same arguments and the same error wrapping as install, but routed to the manager's
            // installForce.
            manager.installForce(flags, parcelFileDescriptor);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setAllowUnknownSources(int allowed) {
        try {
            // The int goes to the manager unchanged; no range check is made here.
            manager.setAllowUnknownSources(allowed);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public int getInstallListMode() {
        try {
            // Read straight from the manager on every call; setInstallListMode stores nothing
            // locally.
            return manager.getInstallListMode();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setInstallListMode(int mode) {
        try {
            manager.setInstallListMode(mode);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public List<AppList> getInstallWhiteList() {
        try {
            // The manager's list is fetched first; if that throws, nothing below runs and the
            // ProtocolException is wrapped.
            List<AppList> appLists = manager.getInstallWhiteList();

            // 只保留包名
            List<AppList> packageNameLists = new ArrayList<>();
            // A new list is built instead of editing the manager's, so its entries stay untouched;
            // for example, two entries for a.b and c.d give two fresh AppList objects built only
            // from those names, in the same order. An empty list gives an empty result, while a
            // null list throws NullPointerException here, outside the ProtocolException catch.
            for (AppList appList : appLists) {
                packageNameLists.add(new AppList(appList.getPackageName()));
            }

            // Only this getter strips fields; the black-list getters below return the manager's
            // list as it comes.
            return packageNameLists;
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setInstallWhiteList(List<AppList> appLists, boolean cover) {
        try {
            // The list and the cover flag pass through untouched, so how cover treats existing
            // entries is up to the manager.
            manager.setInstallWhiteList(appLists, cover);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void removeInstallWhiteList(List<AppList> appLists) {
        try {
            // Removal takes the entries to drop, while clearInstallWhiteList below takes none and
            // empties the whole list through the manager.
            manager.removeInstallWhiteList(appLists);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void clearInstallWhiteList() {
        try {
            manager.clearInstallWhiteList();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean isInstallBlackListEnable() {
        try {
            return manager.isInstallBlackListEnable();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setInstallBlackListEnable(boolean enable) {
        try {
            manager.setInstallBlackListEnable(enable);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public List<AppList> getInstallBlackList() {
        try {
            // Returned as the manager gives it, with every field of each AppList kept, unlike
            // getInstallWhiteList.
            return manager.getInstallBlackList();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setInstallBlackList(List<AppList> appLists, boolean cover) {
        try {
            manager.setInstallBlackList(appLists, cover);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void removeInstallBlackList(List<AppList> appLists) {
        try {
            manager.removeInstallBlackList(appLists);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void clearInstallBlackList() {
        try {
            manager.clearInstallBlackList();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void uninstall(String packageName) {
        try {
            // The package name is forwarded as given, null included.
            manager.uninstall(packageName);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    public void uninstallForce(String packageName) {
        try {
            // Same argument and wrapping as uninstall, but routed to the manager's uninstallForce.
            manager.uninstallForce(packageName);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void cleanApp(String packageName) {
        try {
            manager.cleanApp(packageName);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public int getUninstallListMode() {
        try {
            // Uninstall has its own mode and, in this class, only a black list; no uninstall white
            // list is exposed.
            return manager.getUninstallListMode();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setUninstallListMode(int mode) {
        try {
            manager.setUninstallListMode(mode);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public List<AppList> getUninstallBlackList() {
        try {
            return manager.getUninstallBlackList();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setUninstallBlackList(List<AppList> appLists, boolean cover) {
        try {
            manager.setUninstallBlackList(appLists, cover);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void removeUninstallBlackList(List<AppList> appLists) {
        try {
            manager.removeUninstallBlackList(appLists);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void clearUninstallBlackList() {
        try {
            manager.clearUninstallBlackList();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public List<String> getBootApps() {
        try {
            // Boot apps travel as plain package-name strings rather than as AppList entries.
            return manager.getBootApps();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setBootApps(List<String> packageNames, boolean cover) {
        try {
            manager.setBootApps(packageNames, cover);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public List<AppInfo> getAppInfo(AppInfoFilter filter) {
        try {
            // The filter goes to the manager unchanged and the AppInfo list comes back unaltered.
            return manager.getAppInfo(filter);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void addPersistentPreferredActivity(IntentFilter intentFilter, ComponentName componentName) {
        try {
            // The IntentFilter and ComponentName are handed on as received.
            manager.addPersistentPreferredActivity(intentFilter, componentName);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void clearPackagePersistentPreferredActivities(String packageName) {
        try {
            // The package name alone selects what the manager clears.
            manager.clearPackagePersistentPreferredActivities(packageName);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }
}
