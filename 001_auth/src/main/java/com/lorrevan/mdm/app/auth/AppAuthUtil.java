/*
 * Decides whether the app is licensed, either online or from an offline code, and keeps the result
 * in the "authconfig" preferences. onlineAuth sends a signed GET request built by
 * createGetHttpConn. It decrypts the returned data with a key tied to the serial number, checks
 * its time window with checkActive, and stores the still-encrypted data with type 1.
 * offlineAppAuth splits a typed-in code into two parts: a device part, compared with a hash of the
 * serial number and package name, and a time part holding offsets from a fixed base time. On
 * success it stores the code with type 0. isAuth(sn, packageName, context) later re-checks
 * whichever kind is stored, so one of the two must have succeeded first.
 */
package com.lorrevan.mdm.app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * App系统离线联网授权工具类
 */
public class AppAuthUtil {
    /**
     * Only turns on extra logging of responses and checks; no result depends on it.
     */
    public static boolean isDebug = false;
    public static boolean local_Verified = false;

    /**
     * 检查网络是否可用
     *
     * @param context
     * @return
     */
    private static boolean checkNetAlive(Context context) {

        // Without a context, or with no active network, the network is reported as unavailable.
        if (null != context) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Checks a decrypted licence against the device clock after converting both stored times from
     * UTC to local "yyyy-MM-dd HH:mm:ss" text. Type 0 needs start < now < expire, type 1 needs
     * only now < expire, and any other type or a null licence fails. If a time cannot be parsed,
     * utc2Local returns it unchanged and getTimeMillis reads it as 0. An unparsable expiry
     * therefore always fails, while an unparsable start never blocks.
     */
    private static  boolean checkActive(ActiveData activeData) {
        if (activeData == null) {
            return false;
        }

        String startTime = utc2Local(activeData.startTime, "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd HH:mm:ss");
        String expireTime = utc2Local(activeData.expireTime, "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd HH:mm:ss");
        String nowTime = DroidUtils.getSysTime2();
        if (activeData.type == 0) {
            if (getTimeDiff(startTime, nowTime) > 0 && getTimeDiff(nowTime, expireTime) > 0) {
                if(isDebug) {
                    Log.d("test_auth", "todayOnlineChecked:");
                }
                return true;
            }
        } else if (activeData.type == 1) {
            return getTimeDiff(nowTime, expireTime) > 0;
        }
        return false;
    }

    /**
     * Returns true when the "todayCheckInfo" preference holds an ActiveDay whose day equals
     * today's date from DroidUtils.getSysYMD. isSuccess is only logged, not tested, and empty
     * storage gives false.
     */
    private static boolean todayOnlineChecked(Context context) {
        SharedPreferences sp = context.getSharedPreferences("authconfig", Context.MODE_PRIVATE);
        String data = sp.getString("todayCheckInfo", "");
        if (data == null || data.equals("")) {
            return false;
        }

        ActiveDay day = JSON.parseObject(data, ActiveDay.class);
        if (day != null) {
            String today = DroidUtils.getSysYMD();
            Log.d("test_auth", "day.issuccuss:" + day.isSuccess + ":day.day:" + day.day);
            if (today.equals(day.day)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 将字符串转为时间戳
     *
     * @param strTime
     * @return
     */
    private static long getTimeMillis(String strTime) {
        // Parses in the default time zone; on a ParseException the result stays 0, the epoch, so
        // callers see a very early time instead of an error.
        long returnMillis = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse(strTime);
            returnMillis = d.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return returnMillis;
    }

    /**
     * 比较两个时间，结束时间晚于开始时间返回1，否则返回-1
     *
     * @param startTime
     * @param endTime
     * @return
     */
    private static int getTimeDiff(String startTime, String endTime) {
        long longStart = getTimeMillis(startTime);
        long longEnd = getTimeMillis(endTime);
        // Equal times give -1, so each caller's "> 0" test needs the end to be strictly later. For
        // example, 10:00:00 and 10:00:01 give 1000 ms and return 1.
        long longExpend = longEnd - longStart;

        if (longExpend > 0)
            return 1;
        else
            return -1;
    }


    /**
     * 获取服务器时间
     *
     * @param sn
     * @param imei
     * @param packageName
     * @param versionName
     * @param versionCode
     * @return
     */
    public static TimeData getServerTime(String sn, String imei, final String packageName,
                                         final String versionName, final int versionCode) {

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("activationCode", "");
        paramsMap.put("packageName", packageName);
        paramsMap.put("versionName", versionName);
        paramsMap.put("versionCode", String.valueOf(versionCode));
        paramsMap.put("imei", imei);
        paramsMap.put("meid", "");
        paramsMap.put("requestTime", DroidUtils.getSysTime());

        RequestPara requestPara = new RequestPara();
        requestPara.activationCode = "";
        requestPara.packageName = packageName;
        requestPara.versionCode = versionCode;
        requestPara.versionName = versionName;
        requestPara.imei = imei;
        requestPara.meid = "";

        HttpURLConnection urlConn = null;
        try {
            // The same timestamp feeds both the signature and the localTime query parameter.
            String nowTime = DroidUtils.getSysTime();

            HashMap<String, String> hashMapHead = new HashMap<String, String>();

            hashMapHead.put("service-name", "commonService");
            hashMapHead.put("service-version", "1.0");
            hashMapHead.put("device-id", sn);

            String signature = DroidUtils.getTimeSignature(sn, nowTime);
            hashMapHead.put("signature", signature);

            HashMap<String, String> hashMapBody = new HashMap<String, String>();
            hashMapBody.put("localTime", nowTime);

            // createGetHttpConn returns null if the URL cannot be opened; connect then throws, and
            // the outer catch leads to a null result.
            urlConn = createGetHttpConn(getTimeUrl, hashMapHead, hashMapBody);
            urlConn.connect();

            // Any status other than 200, an empty body, or JSON that does not parse as TimeData
            // gives null. The connection is disconnected in finally on every path.
            if (urlConn.getResponseCode() == 200) {
                String result = streamToString(urlConn.getInputStream());

                if (isDebug) {
                    Log.d("LibSSDroid", "ServerTime请求成功，result--->" + result);
                }
                if (!StringUtils.isNotEmpty(result)) {
                    return null;
                }

                try {
                    TimeData data = JSON.parseObject(result, TimeData.class);
                    return data;
                } catch (Exception ex) {
                    Log.e(TAG, "getServerTime: ", ex);
                    return null;
                }
            }

        } catch (Exception ex) {
            Log.e(TAG, "getServerTime: ", ex);
        } finally {
            if (null != urlConn) {
                urlConn.disconnect();
            }
        }

        return null;
    }

    /**
     * Set while onlineAuth runs and cleared in its finally block. A call that finds it true
     * returns false without sending a request.
     */
    public static volatile boolean isAuth = false;
    private static final String TAG = AppAuthUtil.class.getSimpleName();
    private static final String getTimeUrl = "http://mdm.vendor.example//mdm/services/idt-app-api/app/time/get/now";
    private static final String getAuthUrl = "http://mdm.vendor.example/mdm/services/idt-app-api/app/auth/get/license";

    /**
     * These are the values saveToSP writes under "type". isAuth(String, String, Context) chooses
     * its check by this value, and -1 means nothing is stored.
     */
    private static final int auth_type_online = 1;
    private static final int auth_type_offline = 0;

    /**
     * 调用该方法获取在线授权
     *
     * @param sn
     * @param imei
     * @param packageName
     * @param versionName
     * @param versionCode
     * @return
     */
    public static boolean onlineAuth(String sn, String imei, final String packageName,
                                      final String versionName, final int versionCode, Context context) {
        // A second call made while the flag is still set is refused with false.
        if (isAuth == true) {
            return false;
        }

        isAuth = true;
        HttpURLConnection urlConn = null;
		Map<String, String> paramsMap = new HashMap<>();
		paramsMap.put("activationCode", "");
		paramsMap.put("packageName", packageName);
		paramsMap.put("versionName", versionName);
		paramsMap.put("versionCode", String.valueOf(versionCode));
		paramsMap.put("imei", imei);
		paramsMap.put("meid", "");
		paramsMap.put("requestTime", DroidUtils.getSysTime());
		RequestPara requestPara = new RequestPara();
		requestPara.activationCode = "";
		requestPara.packageName = packageName;
		requestPara.versionCode = versionCode;
		requestPara.versionName = versionName;
		requestPara.imei = imei;
		requestPara.meid = "";
        try {
			String nowTime = DroidUtils.getSysTime();

			HashMap<String, String> hashMapHead = new HashMap<String, String>();

			hashMapHead.put("service-name", "appAuth");
			hashMapHead.put("service-version", "1.0");
			hashMapHead.put("device-id", sn);
			
			// Unlike getServerTime, the signature is computed from the request fields in
			// requestPara as well as the serial number and timestamp. The body below repeats those
			// fields so they travel as query parameters.
			String appSignature = DroidUtils.getApkSignature(sn, requestPara, nowTime);
			hashMapHead.put("signature", appSignature);

			HashMap<String, String> hashMapBody = new HashMap<String, String>();
			hashMapBody.put("activationCode", "");
			hashMapBody.put("packageName", packageName);
			hashMapBody.put("versionName", versionName);
			hashMapBody.put("versionCode", String.valueOf(versionCode));
			hashMapBody.put("imei", imei);
			hashMapBody.put("meid", "");
			hashMapBody.put("requestTime", nowTime);

            // This line is logged whether or not isDebug is set.
            Log.d("test_authority","hashMapHead:" + hashMapHead.toString() + ":hashMapBody:" + hashMapBody);
			urlConn = createGetHttpConn(getAuthUrl, hashMapHead, hashMapBody);
			urlConn.connect();

            if (urlConn.getResponseCode() == 200) {
                String result = streamToString(urlConn.getInputStream());
                if(isDebug) {
                    Log.d("LibSSDroid", "onlineAuth请求成功，result--->" + result);
                }
                if (!StringUtils.isNotEmpty(result)) {
                    return false;
                }
                try {
                    ResultData data = JSON.parseObject(result, ResultData.class);
                    // Status 1 marks success. The data field holds AES-encrypted ActiveData JSON,
                    // decrypted by getRealData with the key DroidUtils.getResponseEncryptionKey
                    // returns for sn.
                    if (null == data || data.status != 1) {
                        return false;
                    }
                    String encryptData = data.data;
                    String authData = getRealData(data.data, sn);
                    Log.d(TAG, "onlineAuth: " + authData);
                    final ActiveData activeData = JSON.parseObject(authData, ActiveData.class);
                    // A licence that decrypts but is outside its window is not stored, so whatever
                    // was saved before stays in place.
                    if (!checkActive(activeData)) {
                        return false;
                    }

                    // The encrypted string is stored, not the decrypted JSON, so isAuth and
                    // loadFromOnLineSP must decrypt it again with the same serial number.
                    saveOnlineAuth(context, encryptData);
                    Log.d(TAG, "AppRegister: auth success");
                    return true;
                } catch (Exception ex) {
					Log.e(TAG, "onlineAuth: ", ex);
                    return false;
                }
            }

        } catch (Exception e) {
            Log.e(TAG, "AppRegister: ", e);
			return false;
        } finally {
			if (urlConn != null) {
				urlConn.disconnect();
			}
			// Clearing the flag here lets a later call run after any return or exception.
			isAuth = false;
		}

        return false;
    }

    /**
     * 获取HttpURLConnection连接对象
     *
     * @param urlString     网络请求地址
     * @param hashMapHead   请求头参数
     * @param hashMapBody   请求参数
     * @return
     */
    public static HttpURLConnection createGetHttpConn(String urlString,
                                                      HashMap<String, String> hashMapHead,
                                                      HashMap<String, String> hashMapBody) {
        HttpURLConnection httpConn = null;
        // Each body entry becomes key=value& in HashMap iteration order, which is not defined. The
        // trailing '&' is removed and the rest is appended after '?'. For example, {localTime=T}
        // turns U into U?localTime=T, while a null or empty body leaves the URL unchanged.
        StringBuffer paramStr = new StringBuffer();
        if (hashMapBody != null) {
            Iterator<Map.Entry<String, String>> it = hashMapBody.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> entry = (Map.Entry<String, String>) it.next();
                paramStr.append(entry.getKey() + "=" + entry.getValue() + "&");
            }
            if (!paramStr.toString().trim().equals("")) {
                paramStr.deleteCharAt(paramStr.length() - 1);
                urlString = urlString + "?" + paramStr;
            }
        }
        try {
            URL url = new URL(urlString);
            httpConn = (HttpURLConnection) url.openConnection();
            if (hashMapHead != null) {
                Iterator<Map.Entry<String, String>> it = hashMapHead.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) it.next();
                    httpConn.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            // No request method is set, so HttpURLConnection uses its default GET; both timeouts
            // are 60 seconds.
            httpConn.setConnectTimeout(60000);
            httpConn.setReadTimeout(60000);
            // The connection is only configured here; callers must call connect and later
            // disconnect.
            return httpConn;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the URL is malformed or cannot be opened.
        return null;
    }

    private static void saveOnlineAuth(Context context, String data) {
        saveToSP(context, data, auth_type_online);
    }

    private static void saveOfflineAuth(Context context, String code) {
        saveToSP(context, code, auth_type_offline);
    }

    /**
     * Writes one string into "authconfig" with commit, which waits for the write, and logs the key
     * and value.
     */
    private static void saveCheckInfo(Context context, String key, String value) {
        Log.d("test_auth", "save info:key:" + key + ":value:" + value);
        SharedPreferences sp = context.getSharedPreferences("authconfig", Context.MODE_PRIVATE);
        sp.edit().putString(key, value).commit();
    }

    /**
     * Re-checks the licence saved earlier. A type of -1 or an empty "active" string means nothing
     * was saved, which gives false. Type 1 data is decrypted and time-checked with checkActive.
     * Any other saved type is run through offlineAppAuth again, which saves the code once more on
     * success.
     */
    public static boolean isAuth(String sn, String packageName, Context context) {
        SharedPreferences sp = context.getSharedPreferences("authconfig", Context.MODE_PRIVATE);
        int tp = sp.getInt("type", -1);
        if (-1 == tp) {
            return false;
        }

        String active = sp.getString("active", "");
        if (null == active || active.isEmpty()) {
            return false;
        }

        if (auth_type_online == tp) {
            String authData = getRealData(active, sn);
            final ActiveData activeData = JSON.parseObject(authData, ActiveData.class);
            return checkActive(activeData);
        } else {
            return offlineAppAuth(active, sn, packageName, context);
        }
    }

    /**
     * isAuth needs both keys, "type" and "active". Each is written with its own commit.
     */
    private static void saveToSP(Context context, String active, int type) {
        SharedPreferences sp = context.getSharedPreferences("authconfig", Context.MODE_PRIVATE);
        sp.edit().putInt("type", type).commit();
        sp.edit().putString("active", active).commit();
    }

    private static int getSPType(Context context) {
        SharedPreferences sp = context.getSharedPreferences("authconfig", Context.MODE_PRIVATE);
        // -1 means no type has been saved.
        int data = sp.getInt("type", -1);
        return data;
    }

    /**
     * Decrypts the stored "active" string as online data without looking at "type". It returns
     * null when nothing is stored or decryption yields an empty string, and otherwise the parsed
     * ActiveData, even if it has expired.
     */
    public static ActiveData loadFromOnLineSP(String sn, Context context) {
        SharedPreferences sp = context.getSharedPreferences("authconfig", Context.MODE_PRIVATE);
        String data = sp.getString("active", "");
        String jsonString = getRealData(data, sn);
        if (jsonString == null || jsonString.equals("")) {
            return null;
        }

        ActiveData activeData = JSON.parseObject(jsonString, ActiveData.class);
        return activeData;
    }

    /**
     * @param utcTime           UTC时间字符串
     * @param utcTimePatten     utcTime的时间格式
     * @param localTimePatten   本地时间的时间格式
     * @return
     */
    private static String utc2Local(String utcTime, String utcTimePatten, String localTimePatten) {
        SimpleDateFormat utcFormater = new SimpleDateFormat(utcTimePatten);
        // The input is read as UTC and written in the device's default zone. For example, 00:00:00
        // UTC comes back as 08:00:00 on a UTC+8 device.
        utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date gpsUTCDate = null;
        try {
            gpsUTCDate = utcFormater.parse(utcTime);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the original text is returned unchanged.
            return utcTime;
        }
        SimpleDateFormat localFormater = new SimpleDateFormat(localTimePatten);
        localFormater.setTimeZone(TimeZone.getDefault());
        String localTime = localFormater.format(gpsUTCDate.getTime());
        return localTime;
    }

    /**
     * Orders values by the int parsed from their String form, so a non-integer value throws
     * NumberFormatException. As an inner class, an instance needs an enclosing AppAuthUtil.
     */
    class NumericComparator<T> implements Comparator<T> {
        @Override
        public int compare(T o1, T o2) {
            int i = Integer.parseInt(String.valueOf(o1));
            int j = Integer.parseInt(String.valueOf(o2));
            int res;
            if (i > j) {
                res = 1;
            } else if (i < j) {
                res = -1;
            } else {
                res = 0;
            }
            return res;
        }
    }

    /**
     * @param activeCode    离线授权码
     * @param sn            设备序列号
     * @param packageName   应用包名
     * @return
     */
    public static boolean offlineAppAuth(String activeCode, String sn,
                                         String packageName, Context context) {
        // Codes shorter than 14 characters are rejected here, before the substring calls that need
        // index 14 to exist.
        if (activeCode == null || activeCode.equals("") || activeCode.length() < 14) {
            return false;
        }
        try {
            //解析其中的EncryptedCode和TimeCode
            String newBarcode = activeCode.substring(0, 6)
                    + activeCode.substring(7, 13) + activeCode.substring(14);
            // newBarcode is the code with the characters at positions 6 and 13 removed. Its even
            // positions form the device code and its odd positions the time code. Spaces are
            // dropped but still count as a position, so in "A1B2" A and B go to the device code
            // and 1 and 2 to the time code.
            String newDevCode = "";
            String newTimeCode = "";
            String tmp = "";
            for (int i = 0; i < newBarcode.length(); i++) {
                tmp = newBarcode.charAt(i) + "";
                if (tmp.equals(" ")) {
                    continue;
                }
                if (i % 2 == 0) {// 偶数位
                    newDevCode = newDevCode + newBarcode.charAt(i);
                } else {
                    newTimeCode = newTimeCode + newBarcode.charAt(i);
                }
            }

            //比对DECode
            String localDeviceCode = getDevCode(sn, packageName);
            // getDevCode yields 8 characters (six bytes in Base64), so exactly 8 non-space
            // characters must sit at even positions.
            if (!localDeviceCode.equals(newDevCode)) {//设备码不一致返回false
                return false;
            }

            //比对时间码
            String yeardiff = "";// 年差值
            String monthdiff = "";// 月差值
            String daydiff = "";// 日差值
            if (newTimeCode == null || newTimeCode.equals("")) {
                return false;
            }
            // The time code must be exactly 10 characters: version, type, a 4-digit year offset, a
            // 2-digit month offset and a 2-digit day offset.
            if (newTimeCode.length() != 10) {
                return false;
            }

            String ver = newTimeCode.charAt(0) + "";
            String type = newTimeCode.charAt(1) + "";
            yeardiff = newTimeCode.substring(2, 6);
            monthdiff = newTimeCode.substring(6, 8);
            daydiff = newTimeCode.substring(8, 10);

            if (yeardiff == null || yeardiff.equals("") || monthdiff == null
                    || monthdiff.equals("") || daydiff == null || daydiff.equals("")) {
                Log.d("LibSSDroid", "589");
                return false;
            }


            // Non-digit offsets throw NumberFormatException, which the outer catch turns into
            // false.
            int yeardiffnum = Integer.parseInt(yeardiff);
            int monthdiffnum = Integer.parseInt(monthdiff);
            int daydiffnum = Integer.parseInt(daydiff);

            // The fixed base time is converted from UTC to local time, so its clock part moves
            // with the device zone.
            String loacalTime = utc2Local("2017-01-01 00:00:00", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
            Date date = StrToDate(loacalTime);

            // The expiry is the base plus each offset, field by field; Calendar.MONTH counts from
            // 0, hence the +1, and HOUR is the 12-hour field. With a base in January on day 1,
            // offsets 0002, 03 and 05 give base year + 2, month 4, day 6. Sums past a field's
            // range, such as month 14, are rolled into the next year by the lenient parsing in
            // getTimeMillis.
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // 计算新时间

            String diffTime = (yeardiffnum + cal.get(Calendar.YEAR)) + "-"
                    + (monthdiffnum + cal.get(Calendar.MONTH) + 1) + "-"
                    + (daydiffnum + cal.get(Calendar.DATE)) + " "
                    + cal.get(Calendar.HOUR) + ":"
                    + cal.get(Calendar.MINUTE) + ":"
                    + cal.get(Calendar.SECOND);
            String nowTime = DroidUtils.getSysTime2();

            // Type 0 requires now to be after the base and before the expiry; type 1 requires only
            // before the expiry; any other type fails. On success the code is saved exactly as
            // passed in, as an offline licence.
            if (type.equals("0")) {//设备修改持续使用期
                if (getTimeDiff(loacalTime, nowTime) > 0 && getTimeDiff(nowTime, diffTime) > 0) {
                    saveOfflineAuth(context, activeCode);
                    return true;
                } else {
                    Log.d("LibSSDroid", "622");
                    return false;
                }
            } else if (type.equals("1")) {//设备修改终止期
                if (getTimeDiff(nowTime, diffTime) > 0) {
                    saveOfflineAuth(context, activeCode);
                    return true;
                } else {
                    Log.d("LibSSDroid", "634");
                    return false;
                }

            }

            return false;
        } catch (Exception ex) {
        }

        // Any exception while decoding or checking ends here with false.
        return false;
    }

    /**
     * Parses local "yyyy-MM-dd HH:mm:ss" text and returns null on a parse failure. offlineAppAuth
     * then throws at Calendar.setTime, and its catch returns false.
     */
    public static Date StrToDate(String str) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Hashes "sn@packageName" with SHA-256, using the platform default charset for the bytes, and
     * keeps bytes 0, 1, 14, 15, 30 and 31. Those six bytes are Base64-encoded to 8 characters, the
     * line break Base64.DEFAULT appends is trimmed, and the result is upper-cased.
     */
    private static String getDevCode(String sn, String packageName) {
        String code = "";
        String baseInfo = sn + "@" + packageName;
        byte[] baseInfoBytes = DigestUtils.sha256(baseInfo.getBytes());
        byte[] samplingBytes = new byte[]{
                baseInfoBytes[0],
                baseInfoBytes[1],
                baseInfoBytes[14],
                baseInfoBytes[15],
                baseInfoBytes[30],
                baseInfoBytes[31]};
        code = Base64.encodeToString(samplingBytes, Base64.DEFAULT).trim();
        return code.toUpperCase();
    }

    /**
     * Null or empty input gives "". Otherwise the input is decrypted with AesUtil using the key
     * DroidUtils.getResponseEncryptionKey returns for sn. A failed decryption is printed and also
     * yields "", so callers cannot tell it from missing data.
     */
    private static String getRealData(String s, String sn) {
        String rString = "";
        if (s != null && !s.equals("")) {
            String responseKey = "";
            try {
                responseKey = DroidUtils.getResponseEncryptionKey(sn);
                rString = AesUtil.decrypt(s, responseKey);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return rString;
        }

        return "";
    }

    /**
     * 输入流转换为字符串
     *
     * @param is
     * @return
     */
    public static String streamToString(InputStream is) {
        // Reads the whole stream in 1024-byte chunks and decodes it with the platform default
        // charset, closing the input stream on success. An I/O error returns null, which callers
        // treat like an empty body.
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            baos.close();
            is.close();
            byte[] byteArray = baos.toByteArray();
            return new String(byteArray);
        } catch (Exception e) {
            Log.e("LibSSDroid", e.toString());
            return null;
        }
    }
}
