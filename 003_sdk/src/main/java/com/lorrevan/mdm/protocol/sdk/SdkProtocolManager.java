/*
 * Binds to an external MDM service app and hands out manager objects whose calls are forwarded
 * over Binder to sub-interfaces that service returns. init confirms the service package is
 * installed, then binds with an intent carrying the caller's package name and certificate
 * fingerprint, and the connection callback stores the IMdmService. Each getter returns a dynamic
 * proxy cached per manager interface, and the proxy fetches the service sub-interface again on
 * every call, so a proxy obtained before the connection completes starts working once it does.
 * Call init before using managers and unInit to release the binding.
 */
package com.lorrevan.mdm.protocol.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.lorrevan.mdm.protocol.api.IMdmService;
import com.lorrevan.mdm.protocol.api.MdmProtocolManager;
import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.model.ParcelableLocal;
import com.lorrevan.mdm.protocol.api.model.ParcelableTimeZone;
import com.lorrevan.mdm.protocol.api.module.MdmADBManager;
import com.lorrevan.mdm.protocol.api.module.MdmAppManager;
import com.lorrevan.mdm.protocol.api.module.MdmAudioManager;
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
import com.lorrevan.mdm.protocol.api.utils.FingerprintUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class SdkProtocolManager extends MdmProtocolManager<SdkProtocolManager.SdkParams> {
   /**
    * 已加载Manager实例的容器
    */
   private final Map<Class<?>, IMdmProtocolApi> managers = new HashMap<>();
   /**
    * 外部mdm apk服务端
    */
   private IMdmService mdmService;
   /**
    * 服务连接
    */
   private ServiceConnection serviceConnection;

   public SdkProtocolManager(Context context, ILogger logger) {
      super(context, logger);
   }

   @Override
   public void init(SdkParams params) throws ProtocolException {
      logger.d(TAG, "SdkProtocolManager init");

      // Drops any earlier binding first, so calling init twice does not leave a second live
      // connection behind.
      this.unInit();

      try {
         // Only the installed check matters here: a missing package throws NameNotFoundException,
         // rewrapped as ProtocolException so bindService is never attempted.
         context.getPackageManager().getPackageInfo(params.getServicePackageName(), 0);
      } catch (PackageManager.NameNotFoundException e) {
         throw new ProtocolException(e);
      }

      Intent intent = new Intent();
      // Explicit component from SdkParams; both names must be set before init.
      intent.setClassName(params.getServicePackageName(), params.getServiceClassName());

      String packageName = context.getPackageName();
      String certificateSHA1Fp = FingerprintUtils.getCertificateFingerprint(context, "SHA1");

      // The caller's package name travels twice, as the intent type and as the "packageName"
      // extra, next to the "fingerPrint" extra, so the service side can inspect who is binding.
      intent.setType(packageName);
      intent.putExtra("packageName", packageName);
      intent.putExtra("fingerPrint", certificateSHA1Fp);

      logger.d(TAG, "caller packageName is:" + packageName+"\n caller certificateSHA1Fp is:"+certificateSHA1Fp);
      logger.d(TAG, "type:" + intent.getType());
      // Binding is asynchronous: mdmService stays null until onServiceConnected runs, so manager
      // calls made right after init throw ProtocolException until then.
      serviceConnection = new ServiceConnection() {
         @Override
         public void onServiceConnected(ComponentName name, IBinder service) {
            logger.d(TAG, "onServiceConnected");
            // Converts the raw binder into the IMdmService client interface that the getter
            // lambdas use.
            mdmService = IMdmService.Stub.asInterface(service);
         }

         @Override
         public void onServiceDisconnected(ComponentName name) {
            logger.e(TAG, "exception onServiceDisconnected");
            mdmService = null;
         }
      };
      // BIND_AUTO_CREATE asks the system to create the service if it is not already running.
      context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
   }

   @Override
   public void unInit() {
      // A no-op when nothing is bound, so it is fine to call from init or more than once.
      if (serviceConnection != null) {
         context.unbindService(serviceConnection);
         serviceConnection = null;
         this.mdmService = null;
      }
   }

   @Override
   public synchronized MdmADBManager getMdmADBManager() {
      // Each lambda reads mdmService at call time rather than capturing it now, and returns null
      // while disconnected, which the proxy turns into a ProtocolException.
      return getManager(MdmADBManager.class, () -> mdmService == null ? null : mdmService.getMdmADBManager());
   }

   @Override
   public synchronized MdmAppManager getMdmAppManager() {
      return getManager(MdmAppManager.class, () -> mdmService == null ? null : mdmService.getMdmAppManager());
   }

   @Override
   public MdmAudioManager getMdmAudioManager() {
      // Unlike the other getters, this one creates no proxy and returns null directly.
      return null;
   }

   @Override
   public MdmBluetoothManager getMdmBluetoothManager() {
      return getManager(MdmBluetoothManager.class, () -> mdmService == null ? null : mdmService.getMdmBluetoothManager());
   }

   @Override
   public MdmCameraManager getMdmCameraManager() {
      return getManager(MdmCameraManager.class, () -> mdmService == null ? null : mdmService.getMdmCameraManager());
   }

   @Override
   public MdmDeviceInfoManager getMdmDeviceInfoManager() {
      return getManager(MdmDeviceInfoManager.class, () -> mdmService == null ? null : mdmService.getMdmDeviceInfoManager());
   }

   @Override
   public MdmDebugManager getMdmDebugManager() {
      return getManager(MdmDebugManager.class, () -> mdmService == null ? null : mdmService.getMdmDebugManager());
   }

   @Override
   public MdmFOTAManager getMdmFOTAManager() {
      return getManager(MdmFOTAManager.class, () -> mdmService == null ? null : mdmService.getMdmFOTAManager());
   }

   @Override
   public MdmGPSManager getMdmGPSManager() {
      return getManager(MdmGPSManager.class, () -> mdmService == null ? null : mdmService.getMdmGPSManager());
   }

   @Override
   public MdmKeyboardManager getMdmKeyboardManager() {
      return getManager(MdmKeyboardManager.class, () -> mdmService == null ? null : mdmService.getMdmKeyboardManager());
   }

   @Override
   public MdmLanguageManager getMdmLanguageManager() {
      return getManager(MdmLanguageManager.class, () -> mdmService == null ? null : mdmService.getMdmLanguageManager());
   }

   @Override
   public MdmLauncherManager getMdmLauncherManager() {
      return getManager(MdmLauncherManager.class, () -> mdmService == null ? null : mdmService.getMdmLauncherManager());
   }

   @Override
   public MdmMicrophoneManager getMdmMicrophoneManager() {
      return getManager(MdmMicrophoneManager.class, () -> mdmService == null ? null : mdmService.getMdmMicrophoneManager());
   }

   @Override
   public MdmNFCManager getMdmNFCManager() {
      return getManager(MdmNFCManager.class, () -> mdmService == null ? null : mdmService.getMdmNFCManager());
   }

   @Override
   public MdmPowerManager getMdmPowerManager() {
      return getManager(MdmPowerManager.class, () -> mdmService == null ? null : mdmService.getMdmPowerManager());
   }

   @Override
   public MdmResetManager getMdmResetManager() {
      return getManager(MdmResetManager.class, () -> mdmService == null ? null : mdmService.getMdmResetManager());
   }

   @Override
   public MdmScreenManager getMdmScreenManager() {
      return getManager(MdmScreenManager.class, () -> mdmService == null ? null : mdmService.getMdmScreenManager());
   }

   @Override
   public MdmTelephonyManager getMdmTelephonyManager() {
      return getManager(MdmTelephonyManager.class, () -> mdmService == null ? null : mdmService.getMdmTelephonyManager());
   }

   @Override
   public MdmStorageManager getMdmStorageManager() {
      return getManager(MdmStorageManager.class, () -> mdmService == null ? null : mdmService.getMdmStorageManager());
   }

   @Override
   public MdmTimeManager getMdmTimeManager() {
      return getManager(MdmTimeManager.class, () -> mdmService == null ? null : mdmService.getMdmTimeManager());
   }


   @Override
   public MdmUSBManager getMdmUSBManager() {
      return getManager(MdmUSBManager.class, () -> mdmService == null ? null : mdmService.getMdmUSBManager());
   }

   @Override
   public MdmWifiManager getMdmWifiManager() {
      return getManager(MdmWifiManager.class, () -> mdmService == null ? null : mdmService.getMdmWifiManager());
   }

   @Override
   public MdmRuntimeManager getMdmRuntimeManager() {
      return getManager(MdmRuntimeManager.class, () -> mdmService == null ? null : mdmService.getMdmRuntimeManager());
   }

   /**
    * 获取Manager实例
    *
    * @param <I>            api接口实现类
    * @param <T>            Manager extends IMdmProtocolApi
    * @param managerClass   Manager.class
    * @param apiImplemental 获取api实现类实例
    * @return Manager实例对象
    */
   private <T extends IMdmProtocolApi, I extends IInterface> T getManager(Class<T> managerClass, ApiCallable<I> apiImplemental) {
      // The cast holds because getManager is the only writer to managers and stores each proxy
      // under the interface it implements.
      T target = (T) managers.get(managerClass);
      if (target == null) {
         // 通过动态代理生成对象
         target = getProxy(managerClass, apiImplemental);
         managers.put(managerClass, target);
      }
      return target;
   }

   /**
    * 动态代理
    *
    * @param <T>            泛型
    * @param interf         目标类Class
    * @param apiImplemental 获取api实现类实例
    */
   @SuppressWarnings("unchecked")
   public <T extends IMdmProtocolApi> T getProxy(Class<T> interf, ApiCallable<?> apiImplemental) {
      // Every method of the proxy, including toString, equals and hashCode, goes through this
      // handler and is forwarded by name to the current service interface object.
      return (T) Proxy.newProxyInstance(interf.getClassLoader(), new Class[]{interf}, (proxyObj, method, args) -> {
         // May throw RemoteException from the Binder call behind the getter; that happens before
         // the try below, so it is not logged here.
         IInterface serviceInterface = apiImplemental.getInterface();
         if (serviceInterface == null) {
            throw new ProtocolException(context.getString(R.string.interface_not_connected));
         }

         // Matches by method name and exact parameter types on the service object's runtime class;
         // a missing match throws NoSuchMethodException outside the try.
         Method serviceClassMethod = serviceInterface.getClass().getMethod(method.getName(), method.getParameterTypes());
         try {
            // Method.invoke takes null args for a no-argument method, which is what Proxy passes
            // in that case.
            Object result = serviceClassMethod.invoke(serviceInterface, args);
            // The binder wraps TimeZone and Locale for the trip; the manager interface returns them bare.
            if (result instanceof ParcelableTimeZone) {
               result = ((ParcelableTimeZone) result).getTimeZone();
            } else if (result instanceof ParcelableLocal) {
               result = ((ParcelableLocal) result).getLocal();
            }
            // Logs every successful call with the interface, method and result, with an empty
            // string for a null result.
            logger.d(TAG, String.format("[动态代理][%s]-[%s]，结果：%s", interf, serviceClassMethod.getName(), result == null ? "" : result.toString()));
            return result;
         } catch (Exception e) {
            // 若出现该异常，则getCause()可以获取目标Service方法抛出的异常
            if (e.getCause() != null) {
               logger.w(TAG, String.format("[动态代理][%s]-[%s]，%s", interf, method.getName(), e.getCause().getMessage()));
               // Rethrows the service method's own exception rather than the reflective wrapper,
               // so callers see, for example, a ProtocolException or RemoteException as the
               // service raised it.
               throw e.getCause();
            }
            logger.w(TAG, String.format("[动态代理][%s]-[%s]，%s", interf, method.getName(), e.getMessage()));
            // No cause means the failure came from reflection itself, such as an
            // IllegalAccessException, and it is rethrown unchanged.
            throw e;
         }
      });
   }


   /**
    * Input to init: the package checked for installation and the package and class of the service
    * component to bind.
    */
   public static class SdkParams {
      /**
       * mdm服务的包名
       */
      private String servicePackageName;
      /**
       * mdm服务的类名
       */
      private String serviceClassName;

      public String getServicePackageName() {
         return servicePackageName;
      }

      public void setServicePackageName(String servicePackageName) {
         this.servicePackageName = servicePackageName;
      }

      public String getServiceClassName() {
         return serviceClassName;
      }

      public void setServiceClassName(String serviceClassName) {
         this.serviceClassName = serviceClassName;
      }
   }

   /**
    * 获取api实现类实例
    */
   public interface ApiCallable<I extends IInterface> {
      /**
       * Implemented by the getter lambdas. Returns null while the service is not connected, and
       * may throw RemoteException from the Binder call to the service.
       */
      I getInterface() throws RemoteException;
   }
}
