/*
 * Singleton that starts identifier collection. init checks whether it runs in the main process
 * and, only there, starts the qid and oaid fetchers with their persisted accessors.
 * PersistentLoader.initLoader must have been called first, or forKey throws. initialized becomes
 * true in every process.
 */
package identity;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.commonsdk.utils.UMUtils;

public class ReportInitializer {
    public boolean initialized = false;
    public boolean mainProcess = false;

    /**
     * The holder class is initialized on the first getInstance call, which the JVM makes lazy and
     * thread-safe.
     */
    public static final class InstanceHolder {
        public static final ReportInitializer instance = new ReportInitializer();

        public static ReportInitializer getInstance() {
            return instance;
        }
    }

    public static ReportInitializer getInstance() {
        return InstanceHolder.getInstance();
    }

    public void init(Context context,boolean enableLog) {
        mainProcess = UMUtils.isMainProgress(context);
        if (mainProcess) {
            //qb report appId cannot be null
            if (TextUtils.isEmpty("APP_ID_PLACEHOLDER")) {
                throw new NullPointerException("QBReport appId do not set value.");
            }
            //qb report pkg cannot be null
            if (TextUtils.isEmpty("com.example.app")) {
                throw new NullPointerException("QBReport pkg do not set value.");
            }
            DeviceIds.startAll(new QidFetcher(context, PersistentLoader.forKey(PersistentLoader.Keys.QID_KEY)), new OaidFetcher(context, PersistentLoader.forKey(PersistentLoader.Keys.OAID_KEY)));
        }
        initialized = true;
    }

}
