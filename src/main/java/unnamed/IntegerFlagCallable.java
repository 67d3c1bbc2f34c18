/*
 * Wraps one int read from SharedPreferences as a Callable so IntegerFlagUtils can run it through
 * CallableRunner and fall back to a default.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class IntegerFlagCallable implements Callable {
    public SharedPreferences prefs;
    public String key;
    public Integer defaultValue;

    public IntegerFlagCallable(SharedPreferences prefs, String key, Integer defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** Synchronous call to retrieve a current attribute flag value. */
    @Override
    public final Object call() {
        // defaultValue is unboxed for getInt, so a null default throws NullPointerException; the
        // result is returned boxed as Object.
        return prefs.getInt(key, defaultValue);
    }
}
