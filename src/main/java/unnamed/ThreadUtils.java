package unnamed;

import android.os.Looper;

public final class ThreadUtils {
    /**
     * True when the calling thread runs the main looper.
     */
    public static boolean isMainThread() {
        // Looper.myLooper() is null on a thread with no looper, so such a thread gives false.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
