/*
 * Wraps one long read from SharedPreferences as a Callable so LongFlagUtils can run it through
 * CallableRunner and fall back to a default.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class LongFlagCallable implements Callable {
    public SharedPreferences prefs;
    public String key;
    public Long defaultValue;

    public LongFlagCallable(SharedPreferences prefs, String key, Long defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** Synchronous call to retrieve a current attribute flag value. */
    @Override
    public final Object call() {
        // defaultValue is unboxed for getLong, so a null default throws NullPointerException; the
        // result is returned boxed as Object.
        return prefs.getLong(key, defaultValue);
    }
}
