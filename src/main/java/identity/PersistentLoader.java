/*
 * Sets up the preferences file used for persisted identifiers and builds typed accessors for it.
 * initLoader must run before forKey. Each construction starts a background load and overwrites the
 * static context and preferences future.
 */
package identity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.concurrent.Future;

public class PersistentLoader {

    public static volatile PersistentLoader instance;

    public static Context appContext;
    public static Future<SharedPreferences> preferencesFuture;

    public PersistentLoader(Context context) {
        appContext = context.getApplicationContext();
        preferencesFuture = new PrefsLoader().submitPrefs(context, "com.qb.report.data");
    }

    public static PersistentLoader initLoader(Context context) {
        if (instance == null) {
            instance = new PersistentLoader(context);
        }
        return instance;
    }

    /**
     * Each call returns a new accessor with its own in-memory cache, so accessors for the same key
     * do not share cached values. Only qid and oaid are supported; an empty or other key returns
     * null.
     */
    public static PersistentValue forKey(String key) {
        if (instance == null) {
            throw new RuntimeException("you should call 'PersistentLoader.initLoader(Context)' first");
        }
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        switch (key) {
            case Keys.QID_KEY:
                return new QidPersistentValue(preferencesFuture);
            case Keys.OAID_KEY:
                return new OaidPersistentValue(preferencesFuture);
            default:
                return null;
        }
    }

    public interface Keys {
        String DID_KEY = "did";
        String QID_KEY = "qid";
        String OAID_KEY = "oaid";
        String ACTIVATE_TIME_KEY = "activate_time";
        String INIT_STATUS_KEY = "init_status";
        String LAST_ACTIVE_ZERO_TIME_KEY = "last_active_zero_time";
        String HYBRID_LABEL_KEY = "hybrid_label";
        String CONFIGURATION_KEY = "qb_report_configuration";
    }
}
