/*
 * Base for identifier fetchers: fetch produces a value, and post queues it on a main-looper
 * handler that passes it to DeviceIds.storeValue under getKey, so values posted here are stored on
 * the main thread.
 */
package identity;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadCallback {
    public Handler handler = new Handler(Looper.getMainLooper());

    public MainThreadCallback() {
    }

    public abstract void fetch();

    public abstract String getKey();

    private void dispatch(String value) {
        DeviceIds.storeValue(getKey(), value);
    }

    public void post(final String value) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatch(value);
            }
        });
    }
}
