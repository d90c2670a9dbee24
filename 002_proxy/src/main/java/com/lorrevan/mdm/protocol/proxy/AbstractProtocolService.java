/*
 * Android bound service that gives each binding client an IMdmService binder. onBind reads the
 * caller's package name and fingerprint from the intent extras. getMdmService then wraps a licence
 * built from them, the logger and the subclass's protocol managers in a ProxyProtocolManager.
 * Subclasses must supply getMdmProtocolManagers and may override getLicenceEntity, getLogger or
 * getMdmService.
 */
package com.lorrevan.mdm.protocol.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.lorrevan.mdm.protocol.api.IMdmService;
import com.lorrevan.mdm.protocol.api.MdmProtocolManager;
import com.lorrevan.mdm.protocol.api.module.base.ILogger;

import java.util.Collections;
import java.util.List;

public abstract class AbstractProtocolService extends Service {

    private final String TAG = getClass().getName();


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        String pkgName = intent.getStringExtra("packageName");
        String fingerPrint = intent.getStringExtra("fingerPrint");
        // If either extra is missing or empty, onBind returns null and the client gets no binder.
        if (!TextUtils.isEmpty(pkgName)&&!TextUtils.isEmpty(fingerPrint)) {
            getLogger().i(TAG,"Request package:"+pkgName+",fingerPrint:"+fingerPrint);
            return getMdmService(pkgName,fingerPrint);
        }
        return null;
    }

    protected IMdmService.Stub getMdmService(String pkgName,String fingerPrint){
        return new ProxyProtocolManager(this, getLogger(), getLicenceEntity(pkgName,fingerPrint), getMdmProtocolManagers());
    }

    public ProxyProtocolManager.LicenceEntity getLicenceEntity(String pkgName,String sha1) {
        // 默认方法，子实现类可覆盖此方法
        ProxyProtocolManager.LicenceEntity licenceEntity = new ProxyProtocolManager.LicenceEntity();
        // The default licence holds the single permission "*" and no expiry time.
        licenceEntity.setPermissions(Collections.singletonList("*"));
        licenceEntity.setPackageName(pkgName);
        licenceEntity.setFingerPrint(sha1);
        return licenceEntity;
    }

    public abstract List<MdmProtocolManager> getMdmProtocolManagers();

    public ILogger getLogger(){
        return new ILogger.DefaultLogger();
    }



}
