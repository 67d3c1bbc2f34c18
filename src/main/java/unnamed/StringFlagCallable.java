/*
 * Wraps one String read from SharedPreferences as a Callable so StringFlagUtils can run it through
 * CallableRunner and fall back to a default.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class StringFlagCallable implements Callable {
    public SharedPreferences prefs;
    public String key;
    public String defaultValue;

    public StringFlagCallable(SharedPreferences prefs, String key, String defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** Synchronous call to retrieve a current attribute flag value. */
    @Override
    public final Object call() {
        // A null default is allowed here and is what comes back when the key is absent.
        return prefs.getString(key, defaultValue);
    }
}
