/*
 * Supplies the oaid to DeviceIds. A non-empty persisted value is posted straight away; otherwise
 * UMConfigure.getOaid is asked, and its asynchronous answer, with null turned into "", is
 * persisted and posted. Any Throwable thrown while starting the request is swallowed, which leaves
 * the value unset.
 */
package identity;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.qb.track.utils.TrackLogger;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

public class OaidFetcher extends MainThreadCallback {
    public Context context;
    public PersistentValue<String> persistentValue;

    public OaidFetcher(Context context, PersistentValue<String> persistentValue) {
        this.context = context;
        this.persistentValue = persistentValue;
    }

    @Override
    public void fetch() {
        String oaid = persistentValue.load();
        if (!TextUtils.isEmpty(oaid)) {
            post(oaid);
            return;
        }
        try {
            final long startTime = System.currentTimeMillis();
            UMConfigure.getOaid(context, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String s) {
                    long costTime = System.currentTimeMillis() - startTime;
                    TrackLogger.INSTANCE.debug("OaidCreator#create: oaid " + s + " time:" + costTime);
                    if (s == null) {
                        s = "";
                    }
                    // An empty answer is saved too, so the next fetch loads "", treats it as
                    // absent and asks again.
                    persistentValue.save(s);
                    post(s);
                }
            });
            TrackLogger.INSTANCE.debug("OaidCreator#create: end");
        } catch (Throwable throwable) {

        }
    }

    @Override
    public String getKey() {
        return DeviceIds.OAID_KEY;
    }

    @Override
    public void post(final String value) {
        // On the main thread the value is stored directly; from any other thread the base class
        // queues it on the main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            DeviceIds.storeValue(getKey(), value);
        } else {
            super.post(value);
        }
    }

}
