/*
 * Keeps device identifiers in a process-wide cache keyed by short strings. Fetchers push values
 * through storeValue, which also wakes callbacks that requestValue queued for the key. The Android
 * ID and the two IMEIs are instead read lazily on first access and then cached, with a null read
 * stored as an empty string. The wait methods poll the cache from background threads until a value
 * appears, and startAll triggers each fetcher.
 */
package identity;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static caches in plain HashMaps, shared by every caller. requestValue and storeValue lock the
 * class, so a callback is either delivered the stored value or queued before it is stored.
 */
public class DeviceIds {
    public static final String QID_KEY = "qid";
    /**
     * Callbacks waiting for a key that has no value yet; storeValue delivers to a key's list and
     * then removes it.
     */
    public static Map<String, List<ValueCallback>> pendingCallbacks = new HashMap<>();
    public static Map<String, String> values = new HashMap<>();

    public static String normalizeKey(String key) {
        if (PersistentLoader.Keys.QID_KEY.equals(key)) {
            return PersistentLoader.Keys.QID_KEY;
        } else {
            return key;
        }
    }

    public static synchronized void requestValue(String key, ValueCallback callback) {
        if (callback == null) {
            return;
        }
        key = normalizeKey(key);
        String val = values.get(key);
        // An empty string still counts as present and is delivered at once, on the caller's
        // thread.
        if (val != null) {
            callback.onValue(val);
            return;
        }
        List<ValueCallback> callbacks = pendingCallbacks.get(key);
        if (callbacks == null) {
            callbacks = new ArrayList<>();
            pendingCallbacks.put(key, callbacks);
        }
        // Registering the same callback twice queues it twice, so it fires twice.
        callbacks.add(callback);
    }

    public static final String ANDROID_ID_KEY = "androidid";

    public static String getAndroidId(Context context) {
        try {
            String value = values.get(ANDROID_ID_KEY);
            if (value == null) {
                value = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                if (value == null) {
                    value = "";
                }
                values.put(ANDROID_ID_KEY, value);
            }
            return value;
        } catch (Exception exp) {
            return "";
        }
    }

    public static final String DID_KEY = "did";

    public static String getDid() {
        String did = values.get(DID_KEY);
        return did != null ? did : "";
    }

    public static String waitForDid() {
        // Because it blocks, a call from the main thread throws IllegalStateException. It polls
        // every 200 ms until a non-empty did is stored, with no timeout; an interrupt only prints
        // a trace and polling goes on.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }
        String did = getDid();
        while (TextUtils.isEmpty(did)) {
            did = getDid();
            try {
                Thread.sleep(200L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return did;
    }

    public static final String IMEI_KEY = "imei";

    public static String getImei(Context context) {
        String value = values.get(IMEI_KEY);
        if (value == null) {
            // readImei catches its own exceptions and returns "", so a failed read is cached as ""
            // and not retried.
            value = readImei(context);
            if (value == null) {
                value = "";
            }
            values.put(IMEI_KEY, value);
            return value;
        } else {
            return value;
        }
    }

    public static final String IMEI2_KEY = "imei2";

    public static String getImei2(Context context) {
        String value = values.get(IMEI2_KEY);
        if (value == null) {
            value = readImei2(context);
            if (value == null) {
                value = "";
            }
            values.put(IMEI2_KEY, value);
            return value;
        } else {
            return value;
        }
    }

    public static String getModel() {
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            return "UNKNOWN";
        }
        return model.trim();
    }

    public static final String OAID_KEY = "oaid";

    public static String getOaid() {
        String value = values.get(OAID_KEY);
        return value != null ? value : "";
    }

    public static String waitForOaid() {
        // Same polling as waitForDid, against the oaid that OaidFetcher stores on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }
        String oaid = getOaid();
        while (TextUtils.isEmpty(oaid)) {
            oaid = getOaid();
            try {
                Thread.sleep(200L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return oaid;
    }

    public static String getQid() {
        String value = values.get(normalizeKey(PersistentLoader.Keys.QID_KEY));
        return value != null ? value : "";
    }

    public static String readImei(Context context) {
        String deviceId = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // API 26 and up read slot 0 with getImei, and older levels use getDeviceId(0); any
            // exception, such as a missing permission, gives "".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                deviceId = telephonyManager.getImei(0);
            } else {
                deviceId = telephonyManager.getDeviceId(0);
            }
        } catch (Exception exception) {
            return deviceId;
        }
        return deviceId;
    }

    public static String readImei2(Context context) {
        String imei2 = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei2 = tm.getImei(1);
            } else {
                // Below API 26, getImei(int) is looked up by reflection; if it is absent or
                // returns null, the caught Throwable leaves "".
                Method method = tm.getClass().getDeclaredMethod("getImei", int.class);
                Object id = method.invoke(tm, 1);
                imei2 = id.toString();
            }
        } catch (Throwable t) {
        }

        return imei2;
    }

    public static synchronized void storeValue(String key, String value) {
        // The value is cached before callbacks run, so a callback that calls requestValue gets it
        // at once; callbacks run on the caller's thread while the class lock is held.
        values.put(key, value);
        List<ValueCallback> callbacks = pendingCallbacks.get(key);
        if (callbacks != null && !callbacks.isEmpty()) {
            for (ValueCallback callback : callbacks) {
                callback.onValue(value);
            }
            // Each queued callback fires once; later stores for the key only replace the cached
            // value.
            pendingCallbacks.remove(key);
        }
    }

    public static void startAll(MainThreadCallback... entities) {
        // Fetchers start in argument order on the calling thread and report back through
        // storeValue.
        if (entities == null || entities.length <= 0) {
            return;
        }
        for (MainThreadCallback entity : entities) {
            entity.fetch();
        }
    }
}
