/*
 * Caches one typed value in memory and mirrors it into SharedPreferences under prefsKey,
 * converting through a Serializer. Reads and writes wait on the preferences future and lock on it,
 * which serializes disk access among accessors sharing that future. load reads from disk only
 * while nothing is cached; save updates the cache first, then writes asynchronously with apply.
 */
package identity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.qb.track.utils.TrackLogger;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

@SuppressLint("CommitPrefEdits")
public abstract class PersistentValue<T> {
    public static final String PREFS_NAME = "SA.PersistentIdentity";
    public final Serializer<T> serializer;
    public final String prefsKey;
    public final Future<SharedPreferences> preferencesFuture;
    public T cachedValue;

    public PersistentValue(
            Future<SharedPreferences> preferencesFuture,
            String prefsKey,
            Serializer<T> serializer
    ) {
        this.preferencesFuture = preferencesFuture;
        this.serializer = serializer;
        this.prefsKey = prefsKey;
    }

    public void save(T value) {
        // The cache changes even when preferences cannot be obtained, so the value then lives in
        // memory for this object but is not persisted.
        cachedValue = value;

        synchronized (preferencesFuture) {
            SharedPreferences preferences = null;
            try {
                preferences = preferencesFuture.get();
            } catch (ExecutionException e) {
                TrackLogger.INSTANCE.error("Cannot read distinct ids from sharedPreferences." + e.getMessage());
            } catch (InterruptedException e) {
                TrackLogger.INSTANCE.error("Cannot read distinct ids from sharedPreferences." + e.getMessage());
            }
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                // A null value is replaced by the serializer's default before writing, so null is
                // never written.
                if (cachedValue == null) {
                    cachedValue = serializer.createDefault();
                }
                String storedString = serializer.serialize(cachedValue);
                editor.putString(prefsKey, storedString);
                editor.apply();
            }
        }
    }

    public T load() {
        // Once a value is cached, including the default, load returns it without touching disk, so
        // later changes to the file are not seen.
        if (cachedValue == null) {
            synchronized (preferencesFuture) {
                SharedPreferences preferences = null;
                try {
                    preferences = preferencesFuture.get();
                } catch (ExecutionException e) {
                    TrackLogger.INSTANCE.error("Cannot read distinct ids from sharedPreferences." + e.getMessage());
                } catch (InterruptedException e) {
                    TrackLogger.INSTANCE.error("Cannot read distinct ids from sharedPreferences." + e.getMessage());
                }

                String storedString = null;
                if (preferences != null) {
                    storedString = preferences.getString(prefsKey, null);
                }

                if (storedString == null) {
                    cachedValue = serializer.createDefault();
                    // save takes the same monitor again; Java monitors are reentrant, so writing
                    // the default back here does not deadlock.
                    save(cachedValue);
                } else {
                    cachedValue = serializer.deserialize(storedString);
                }
            }
        }

        return cachedValue;
    }

    public interface Serializer<T> {
        T createDefault();

        T deserialize(String s);

        String serialize(T value);
    }


}
