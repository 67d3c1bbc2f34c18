package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class SharedPrefsCallable implements Callable {
    public Context context;

    public SharedPrefsCallable(Context context) {
        this.context = context;
    }

    /** Synchronously opens the "google_sdk_flags" shared preferences. */
    @Override
    public final Object call() {
        // Every caller that opens this name shares the same preferences file.
        return context.getSharedPreferences("google_sdk_flags", Context.MODE_PRIVATE);
    }
}
