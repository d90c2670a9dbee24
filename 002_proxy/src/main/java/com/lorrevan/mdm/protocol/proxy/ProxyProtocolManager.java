/*
 * Implements the IMdmService binder by merging several MdmProtocolManager back ends into one
 * manager per module. Each module getter goes through getInterface, which asks every back end for
 * that module's API via getProtocolApis. It wraps the resulting list in a dynamic proxy from
 * getApiProxy and passes that proxy to the constructor of the matching module wrapper class,
 * caching the wrapper by class. The proxy forwards each method call to the back ends in list order
 * and returns the first result that is neither missing nor rejected with
 * UnsupportedOperationException. In this class the licence is read only for the package name in
 * log messages.
 */
package com.lorrevan.mdm.protocol.proxy;

import android.content.Context;
import android.os.IInterface;

import com.lorrevan.mdm.protocol.api.IMdmService;
import com.lorrevan.mdm.protocol.api.MdmProtocolManager;
import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.module.IADBManager;
import com.lorrevan.mdm.protocol.api.module.IAppManager;
import com.lorrevan.mdm.protocol.api.module.IBluetoothManager;
import com.lorrevan.mdm.protocol.api.module.ICameraManager;
import com.lorrevan.mdm.protocol.api.module.IDebugManager;
import com.lorrevan.mdm.protocol.api.module.IDeviceInfoManager;
import com.lorrevan.mdm.protocol.api.module.IFOTAManager;
import com.lorrevan.mdm.protocol.api.module.IGPSManager;
import com.lorrevan.mdm.protocol.api.module.IKeyboardManager;
import com.lorrevan.mdm.protocol.api.module.ILanguageManager;
import com.lorrevan.mdm.protocol.api.module.ILauncherManager;
import com.lorrevan.mdm.protocol.api.module.IMicrophoneManager;
import com.lorrevan.mdm.protocol.api.module.INFCManager;
import com.lorrevan.mdm.protocol.api.module.IPowerManager;
import com.lorrevan.mdm.protocol.api.module.IResetManager;
import com.lorrevan.mdm.protocol.api.module.IRuntimeManager;
import com.lorrevan.mdm.protocol.api.module.IScreenManager;
import com.lorrevan.mdm.protocol.api.module.IStorageManager;
import com.lorrevan.mdm.protocol.api.module.ITelephonyManager;
import com.lorrevan.mdm.protocol.api.module.ITimeManager;
import com.lorrevan.mdm.protocol.api.module.IUSBManager;
import com.lorrevan.mdm.protocol.api.module.IWifiManager;
import com.lorrevan.mdm.protocol.api.module.MdmADBManager;
import com.lorrevan.mdm.protocol.api.module.MdmAppManager;
import com.lorrevan.mdm.protocol.api.module.MdmBluetoothManager;
import com.lorrevan.mdm.protocol.api.module.MdmCameraManager;
import com.lorrevan.mdm.protocol.api.module.MdmDebugManager;
import com.lorrevan.mdm.protocol.api.module.MdmDeviceInfoManager;
import com.lorrevan.mdm.protocol.api.module.MdmFOTAManager;
import com.lorrevan.mdm.protocol.api.module.MdmGPSManager;
import com.lorrevan.mdm.protocol.api.module.MdmKeyboardManager;
import com.lorrevan.mdm.protocol.api.module.MdmLanguageManager;
import com.lorrevan.mdm.protocol.api.module.MdmLauncherManager;
import com.lorrevan.mdm.protocol.api.module.MdmMicrophoneManager;
import com.lorrevan.mdm.protocol.api.module.MdmNFCManager;
import com.lorrevan.mdm.protocol.api.module.MdmPowerManager;
import com.lorrevan.mdm.protocol.api.module.MdmResetManager;
import com.lorrevan.mdm.protocol.api.module.MdmRuntimeManager;
import com.lorrevan.mdm.protocol.api.module.MdmScreenManager;
import com.lorrevan.mdm.protocol.api.module.MdmStorageManager;
import com.lorrevan.mdm.protocol.api.module.MdmTelephonyManager;
import com.lorrevan.mdm.protocol.api.module.MdmTimeManager;
import com.lorrevan.mdm.protocol.api.module.MdmUSBManager;
import com.lorrevan.mdm.protocol.api.module.MdmWifiManager;
import com.lorrevan.mdm.protocol.api.module.base.ILogger;
import com.lorrevan.mdm.protocol.api.module.base.IMdmProtocolApi;
import com.lorrevan.mdm.protocol.proxy.module.ADBManager;
import com.lorrevan.mdm.protocol.proxy.module.AppManager;
import com.lorrevan.mdm.protocol.proxy.module.BluetoothManager;
import com.lorrevan.mdm.protocol.proxy.module.CameraManager;
import com.lorrevan.mdm.protocol.proxy.module.DebugManager;
import com.lorrevan.mdm.protocol.proxy.module.DeviceInfoManager;
import com.lorrevan.mdm.protocol.proxy.module.FOTAManager;
import com.lorrevan.mdm.protocol.proxy.module.GPSManager;
import com.lorrevan.mdm.protocol.proxy.module.KeyboardManager;
import com.lorrevan.mdm.protocol.proxy.module.LanguageManager;
import com.lorrevan.mdm.protocol.proxy.module.LauncherManager;
import com.lorrevan.mdm.protocol.proxy.module.MicrophoneManager;
import com.lorrevan.mdm.protocol.proxy.module.NFCManager;
import com.lorrevan.mdm.protocol.proxy.module.PowerManager;
import com.lorrevan.mdm.protocol.proxy.module.ResetManager;
import com.lorrevan.mdm.protocol.proxy.module.RuntimeManager;
import com.lorrevan.mdm.protocol.proxy.module.ScreenManager;
import com.lorrevan.mdm.protocol.proxy.module.StorageManager;
import com.lorrevan.mdm.protocol.proxy.module.TelephonyManager;
import com.lorrevan.mdm.protocol.proxy.module.TimeManager;
import com.lorrevan.mdm.protocol.proxy.module.USBManager;
import com.lorrevan.mdm.protocol.proxy.module.WifiManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProxyProtocolManager extends IMdmService.Stub{

    private final String TAG = getClass().getName();

    private final Context context;
    /**
     * Order matters here: earlier back ends come first both when building an API list and when
     * dispatching calls.
     */
    private final List<MdmProtocolManager> mdmProtocolManagers;

    /**
     * Cache of built module wrappers keyed by wrapper class; outside the constructor it is touched
     * only inside the synchronized getInterface, so each instance builds at most one wrapper per
     * module.
     */
    private final Map<Class<?>,IInterface> managers;

    /**
     * Must be non-null once a proxied method runs, because the handler reads its package name for
     * every log line.
     */
    private final LicenceEntity licenceEntity; //授权信息
    private final ILogger logger;

    /**
     * Package-private, so it is built from this package, as AbstractProtocolService.getMdmService
     * does; the manager list is kept as given and its order sets the back-end priority.
     */
    ProxyProtocolManager(Context context, ILogger logger, LicenceEntity licenceEntity ,List<MdmProtocolManager> mdmProtocolManagers) {
        this.context=context;
        this.mdmProtocolManagers=mdmProtocolManagers;
        this.managers=new HashMap<>();
        this.licenceEntity=licenceEntity;
        this.logger=logger;
    }

    /**
     * Every module getter follows the same pattern: wrapper class, protocol API type, and the
     * MdmProtocolManager accessor that yields that API; each returns null when no back end offers
     * the API.
     */
    @Override
    public synchronized IADBManager getMdmADBManager() {
        return getInterface(ADBManager.class, MdmADBManager.class, MdmProtocolManager::getMdmADBManager);
    }

    @Override
    public IAppManager getMdmAppManager() {
        return getInterface(AppManager.class,MdmAppManager.class,MdmProtocolManager::getMdmAppManager);
    }

    @Override
    public IBluetoothManager getMdmBluetoothManager() {
        return getInterface(BluetoothManager.class,MdmBluetoothManager.class,MdmProtocolManager::getMdmBluetoothManager);
    }

    @Override
    public ICameraManager getMdmCameraManager() {
        return getInterface(CameraManager.class,MdmCameraManager.class,MdmProtocolManager::getMdmCameraManager);
    }

    @Override
    public IDeviceInfoManager getMdmDeviceInfoManager() {
        return getInterface(DeviceInfoManager.class,MdmDeviceInfoManager.class,MdmProtocolManager::getMdmDeviceInfoManager);
    }

    @Override
    public IDebugManager getMdmDebugManager() {
        return getInterface(DebugManager.class,MdmDebugManager.class,MdmProtocolManager::getMdmDebugManager);
    }

    @Override
    public IFOTAManager getMdmFOTAManager() {
        return getInterface(FOTAManager.class,MdmFOTAManager.class,MdmProtocolManager::getMdmFOTAManager);
    }

    @Override
    public IGPSManager getMdmGPSManager() {
        return getInterface(GPSManager.class,MdmGPSManager.class,MdmProtocolManager::getMdmGPSManager);
    }

    @Override
    public IKeyboardManager getMdmKeyboardManager() {
        return getInterface(KeyboardManager.class,MdmKeyboardManager.class,MdmProtocolManager::getMdmKeyboardManager);
    }

    @Override
    public ILanguageManager getMdmLanguageManager() {
        return getInterface(LanguageManager.class,MdmLanguageManager.class,MdmProtocolManager::getMdmLanguageManager);
    }

    @Override
    public ILauncherManager getMdmLauncherManager() {
        return getInterface(LauncherManager.class,MdmLauncherManager.class,MdmProtocolManager::getMdmLauncherManager);
    }

    @Override
    public IMicrophoneManager getMdmMicrophoneManager() {
        return getInterface(MicrophoneManager.class,MdmMicrophoneManager.class,MdmProtocolManager::getMdmMicrophoneManager);
    }

    @Override
    public INFCManager getMdmNFCManager() {
        return getInterface(NFCManager.class,MdmNFCManager.class,MdmProtocolManager::getMdmNFCManager);
    }

    @Override
    public IPowerManager getMdmPowerManager() {
        return getInterface(PowerManager.class,MdmPowerManager.class,MdmProtocolManager::getMdmPowerManager);
    }

    @Override
    public IResetManager getMdmResetManager() {
        return getInterface(ResetManager.class,MdmResetManager.class,MdmProtocolManager::getMdmResetManager);
    }

    @Override
    public IScreenManager getMdmScreenManager() {
        return getInterface(ScreenManager.class,MdmScreenManager.class,MdmProtocolManager::getMdmScreenManager);
    }

    @Override
    public ITelephonyManager getMdmTelephonyManager() {
        return getInterface(TelephonyManager.class,MdmTelephonyManager.class,MdmProtocolManager::getMdmTelephonyManager);
    }

    @Override
    public IStorageManager getMdmStorageManager() {
        return getInterface(StorageManager.class,MdmStorageManager.class,MdmProtocolManager::getMdmStorageManager);
    }

    @Override
    public ITimeManager getMdmTimeManager() {
        return getInterface(TimeManager.class,MdmTimeManager.class,MdmProtocolManager::getMdmTimeManager);
    }

    @Override
    public IUSBManager getMdmUSBManager() {
        return getInterface(USBManager.class,MdmUSBManager.class,MdmProtocolManager::getMdmUSBManager);
    }

    @Override
    public IWifiManager getMdmWifiManager() {
        return getInterface(WifiManager.class,MdmWifiManager.class,MdmProtocolManager::getMdmWifiManager);
    }

    @Override
    public IRuntimeManager getMdmRuntimeManager() {
        return getInterface(RuntimeManager.class,MdmRuntimeManager.class,MdmProtocolManager::getMdmRuntimeManager);
    }

    /**
     * Returns the cached wrapper for iClass or builds it. iClass needs a public constructor taking
     * exactly pClass, because getConstructor matches parameter types exactly. When no back end
     * supplies the API, the method returns null without caching, so a later call asks all back
     * ends again.
     */
    private synchronized <I extends IInterface, P extends IMdmProtocolApi> I getInterface(Class<I> iClass, Class<P> pClass, ApiCallable<P> apiCall){
        IInterface iInterface=managers.get(iClass);
        if (iInterface==null){
            List<P> apis=getProtocolApis(pClass, apiCall);
            // An empty list means every back end returned null or threw ProtocolException;
            // getApiProxy reads target.get(0), so it must not be called with an empty list.
            if (apis.size()>0){
                P m= getApiProxy(apis);
                try {
                    Constructor<I> constructor = iClass.getConstructor(pClass);
                    iInterface= constructor.newInstance(m);
                    // Only a successfully built wrapper is stored, so a failed construction is
                    // tried again on the next call.
                    managers.put(iClass,iInterface);
                } catch (Exception e) {
                    logger.w(TAG,String.format("接口[%s]实例化失败",iClass));
                    // Any reflection or constructor failure becomes an
                    // UnsupportedOperationException whose text is the
                    // interface_newinstance_failure resource formatted with the cause's message;
                    // the cause itself is not attached.
                    throw new UnsupportedOperationException(String.format(context.getString(R.string.interface_newinstance_failure),e.getMessage()));
                }
            }
        }
        // This cast holds because every map entry is stored under the class whose constructor
        // created it.
        return (I)iInterface;
    }

    /**
     * Collects the module API from each back end in list order. For example, with back ends [A, B,
     * C], if A throws ProtocolException and C returns null, the result is [B]. Exceptions other
     * than ProtocolException propagate out through getInterface.
     */
    private <P extends IMdmProtocolApi> List<P> getProtocolApis(Class<P> pClass, ApiCallable<P> apiCall){
        List<P> apis=new ArrayList<>();
        for (MdmProtocolManager manager : mdmProtocolManagers){
            P m=null;
            try {
                m = apiCall.getProtocolApi(manager);
            } catch (ProtocolException e) {
                logger.w(TAG,String.format("获取[%s]-[%s]实例失败",manager.getClass(),pClass));
            }
            if (m!=null) {
                apis.add(m);
            }
        }
        return apis;
    }

    /**
     * Builds a proxy that implements the interfaces declared directly by the first API's concrete
     * class, using that class's loader. Interfaces inherited only through a superclass are not
     * included, since Class.getInterfaces lists only direct ones. Precondition: target is
     * non-empty.
     */
    private <T extends IMdmProtocolApi> T getApiProxy(List<T> target){
        ClassLoader classLoader= target.get(0).getClass().getClassLoader();
        Class<?>[] interfaces=target.get(0).getClass().getInterfaces();
        // Dispatch tries targets one by one. With [a, b], if a's class lacks the method, or a's
        // method throws UnsupportedOperationException, b is tried and its result returned; if a
        // returns normally, b is never called. Calls to hashCode, equals and toString on the proxy
        // also arrive here, so the first target answers them.
        InvocationHandler invocationHandler=(proxy, method, args)->{
            // 遍历目标 实例，拿到可以执行的实例
            for(T t:target){
                try{
                    // The lookup is by name and parameter types on each target's own class. A
                    // target therefore needs only a public method with the same signature, not the
                    // interface that declared the called method; getMethod finds public methods
                    // only.
                    Method m= t.getClass().getMethod(method.getName(),method.getParameterTypes());
                    Object result=m.invoke(t,args);
                    // A null result is logged as an empty string; any other result is logged
                    // through its toString.
                    logger.d(TAG,String.format("[动态代理][%s]-[%s]-[%s]，结果：%s",licenceEntity.getPackageName(),t.getClass(),m.getName(),result==null?"":result.toString()));
                    return result;
                }
                catch (NoSuchMethodException e){
                    logger.d(TAG,String.format("[动态代理][%s]-[%s]-[%s]，%s",licenceEntity.getPackageName(),t.getClass(),method.getName(),"没有该方法，跳过"));
                }
                catch (InvocationTargetException e){
                    // InvocationTargetException wraps what the target threw. Only
                    // UnsupportedOperationException means try the next target; any other cause is
                    // rethrown unwrapped, so the caller sees the target's own exception.
                    if (e.getCause() instanceof UnsupportedOperationException){
                        logger.w(TAG,String.format("[动态代理][%s]-[%s]-[%s]，%s",licenceEntity.getPackageName(),t.getClass(),method.getName(),"不支持该操作，跳过"));
                    } else {
                        throw e.getCause();
                    }
                }
                catch (Exception e){
                    logger.w(TAG,String.format("[动态代理][%s]-[%s]-[%s]，%s",licenceEntity.getPackageName(),t.getClass(),method.getName(),e.getMessage()));
                    throw e;
                }

            }
            // Reached only when every target lacked the method or rejected it with
            // UnsupportedOperationException; the message comes from the
            // unsupported_operation_alter string resource.
            throw new UnsupportedOperationException(this.context.getString(R.string.unsupported_operation_alter));
        };
        return (T) Proxy.newProxyInstance(classLoader,interfaces,invocationHandler);
    }

    /**
     * Shape of the method references passed by each getter, so a back-end accessor may throw the
     * checked ProtocolException that getProtocolApis catches.
     */
    public interface ApiCallable<P extends IMdmProtocolApi> {
        P getProtocolApi(MdmProtocolManager manager) throws ProtocolException;
    }

    /**
     * 授权信息
     */
    public static class LicenceEntity {

        private String packageName; //请求方包名
        private Date expireTime; //授权到期时间
        private String fingerPrint; // 签名摘要
        private List<String> permissions; // 授权权限

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public Date getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(Date expireTime) {
            this.expireTime = expireTime;
        }

        public String getFingerPrint() {
            return fingerPrint;
        }

        public void setFingerPrint(String fingerPrint) {
            this.fingerPrint = fingerPrint;
        }

        public List<String> getPermissions() {
            return permissions;
        }

        /**
         * The list is stored as given; the default from AbstractProtocolService is an immutable
         * singletonList, so callers must not change it in place.
         */
        public void setPermissions(List<String> permissions) {
            this.permissions = permissions;
        }

    }
}
