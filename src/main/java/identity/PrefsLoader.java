/*
 * Opens a SharedPreferences file off the calling thread and returns a Future for it; callers block
 * in get until the load finishes.
 */
package identity;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Each instance owns its own single-thread executor, whose thread ends after a second idle.
 * PersistentLoader creates one per loader.
 */
public class PrefsLoader {
    public final Executor executor;

    public PrefsLoader() {
        // Core and maximum size of one with an unbounded queue: execute never rejects, and tasks
        // run one at a time in submission order.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

    public Future<SharedPreferences> submitPrefs(Context context, String prefsName) {
        PrefsCallable callable = new PrefsCallable(context, prefsName);
        FutureTask<SharedPreferences> loadPrefsTask = new FutureTask<SharedPreferences>(callable);
        // The FutureTask is both the runnable queued here and the Future returned, so get blocks
        // until call finishes or rethrows its failure wrapped in ExecutionException.
        executor.execute(loadPrefsTask);
        return loadPrefsTask;
    }

    public static class PrefsCallable implements Callable<SharedPreferences> {
        public final Context context;
        public final String prefsName;

        public PrefsCallable(Context context, String prefsName) {
            this.context = context;
            this.prefsName = prefsName;
        }

        @Override
        public SharedPreferences call() {
            return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
    }
}
