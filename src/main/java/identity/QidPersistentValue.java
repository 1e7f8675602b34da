/*
 * Persists the qid under its key as a plain string with identity conversion; a missing entry loads
 * as "", which QidFetcher treats as absent and replaces with a generated id.
 */
package identity;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

public class QidPersistentValue extends PersistentValue<String> {

    public QidPersistentValue(Future<SharedPreferences> prefs) {
        super(prefs, PersistentLoader.Keys.QID_KEY, new Serializer<String>() {
            @Override
            public String createDefault() {
                return "";
            }

            @Override
            public String deserialize(String s) {
                return s;
            }

            @Override
            public String serialize(String value) {
                return value;
            }
        });
    }

}
