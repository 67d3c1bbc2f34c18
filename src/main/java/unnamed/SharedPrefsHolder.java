/*
 * Opens the shared flag preferences once through CallableRunner and caches them in a static field
 * for every later call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsHolder {
    public static SharedPreferences cachedPrefs = null;

    /** Get an initialized, valid SharedPreferences instance. */
    public static SharedPreferences getPreferences(Context context) throws Exception {
        // Locking on SharedPreferences.class stops concurrent first calls from opening twice; a
        // failed open leaves the cache null, so the next call retries.
        synchronized (SharedPreferences.class) {
            if (cachedPrefs == null) {
                cachedPrefs = (SharedPreferences) CallableRunner
                        .execute(new SharedPrefsCallable(context));
            }
            
            return cachedPrefs;
        }
    }
}
