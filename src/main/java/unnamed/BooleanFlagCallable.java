/*
 * Wraps one boolean read from SharedPreferences as a Callable so BooleanFlagUtils can run it
 * through CallableRunner and fall back to a default.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class BooleanFlagCallable implements Callable {
    public SharedPreferences prefs;
    public String key;
    public Boolean defaultValue;

    public BooleanFlagCallable(SharedPreferences prefs, String key, Boolean defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** Synchronous call to retrieve a current attribute flag value. */
    @Override
    public final Object call() {
        // defaultValue is unboxed for getBoolean, so a null default throws NullPointerException;
        // the result is returned boxed as Object.
        return prefs.getBoolean(key, defaultValue);
    }
}
