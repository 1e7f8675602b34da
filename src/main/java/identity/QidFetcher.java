/*
 * Produces the qid. fetch posts a non-empty persisted value if there is one; otherwise it derives
 * an id from the Android ID, the build serial and a build-based fingerprint, persists it and posts
 * it to DeviceIds. Derived ids are SHA-1 hex strings, and a random UUID is used only when no input
 * is available or hashing yields nothing. All of this runs synchronously on the caller's thread.
 */
package identity;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.UUID;

public class QidFetcher extends MainThreadCallback {
    public final Context context;
    public final PersistentValue<String> persistentValue;

    public QidFetcher(Context context, PersistentValue<String> persistentValue) {
        this.context = context;
        this.persistentValue = persistentValue;
    }

    public static String toHex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte aByte : bytes) {
            // Masking with 0xFF maps signed bytes to 0 to 255, and single digits get a leading
            // zero: bytes 10 and -1 give "0a" and "ff".
            String second = Integer.toHexString(0xFF & aByte);
            if (second.length() == 1) {
                s.append("0");
            }
            s.append(second);
        }
        return s.toString();
    }

    public static String generate(Context context) {
        StringBuilder deviceId = new StringBuilder();
        String androidId = DeviceIds.getAndroidId(context);
        String serial = "";
        try {
            serial = Build.SERIAL;
        } catch (Exception ignore) {
        }
        // Dropping dashes from the 36-character UUID form leaves 32 hex digits; on failure the
        // fingerprint is "" and is skipped below.
        String fingerPrint = getDeviceFingerprint().replace("-", "");
        if (androidId != null && androidId.length() > 0) {
            deviceId.append(androidId);
            deviceId.append("|");
        }
        if (serial != null && serial.length() > 0) {
            deviceId.append(serial);
            deviceId.append("|");
        }
        if (fingerPrint != null && fingerPrint.length() > 0) {
            deviceId.append(fingerPrint);
        }
        // Example: Android ID "a1" with an empty serial gives "a1|" plus the fingerprint, hashed
        // to 40 hex characters.
        if (deviceId.length() > 0) {
            try {
                byte[] sha1 = sha1(deviceId.toString());
                String sha1Hex = toHex(sha1);
                if (sha1Hex != null && sha1Hex.length() > 0) {
                    return sha1Hex;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // Reached when every part is empty or the digest came back empty; the result is 32 hex
        // digits and differs on each call.
        String uuid = UUID.randomUUID().toString();
        uuid = uuid.replace("-", "");
        return uuid;
    }

    //SHA1 算法
    public static byte[] sha1(String plainText) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            md.reset();
            md.update(plainText.getBytes("UTF-8"));
            return md.digest();
        } catch (Exception e) {

            // The empty array makes toHex return "", which sends generate to its UUID fallback.
            return "".getBytes();
        }
    }

    //指纹
    public static String getDeviceFingerprint() {
        try {
            String serial = Build.SERIAL;
            // Appends eight single digits, each a field length modulo 10, to a fixed prefix; for
            // example, a 12-character BOARD contributes 2.
            String d = "3883756" +
                    Build.BOARD.length() % 10 +
                    Build.BRAND.length() % 10 +
                    Build.DEVICE.length() % 10 +
                    Build.HARDWARE.length() % 10 +
                    Build.ID.length() % 10 +
                    Build.MODEL.length() % 10 +
                    Build.PRODUCT.length() % 10 +
                    serial.length() % 10;
            // The two int hash codes become the UUID's high and low 64-bit halves, so equal build
            // fields and serials yield equal fingerprints.
            return new UUID(d.hashCode(), serial.hashCode()).toString();
        } catch (Exception exception) {
            return "";
        }
    }

    //获取设备序列号
    public static String getSerial() {
        try {
            return Build.SERIAL;
        } catch (Exception exception) {
            return "";
        }
    }

    @Override
    public void fetch() {
        String qid = persistentValue.load();
        if (!TextUtils.isEmpty(qid)) {
            post(qid);
            return;
        }
        qid = generate(context);
        persistentValue.save(qid);
        post(qid);
    }

    @Override
    public String getKey() {
        return PersistentLoader.Keys.QID_KEY;
    }

    @Override
    public void post(final String value) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            DeviceIds.storeValue(getKey(), value);
        } else {
            super.post(value);
        }
    }
}
