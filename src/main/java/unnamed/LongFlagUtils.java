/*
 * Reads a long flag from the given preferences through CallableRunner; any exception is logged as
 * a warning and the caller's default is returned instead.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

public final class LongFlagUtils extends FlagDataBase<Long> {
    public static Long getLongFlag(SharedPreferences prefs, String name, Long value) {
        try {
            return (Long)CallableRunner.execute(new LongFlagCallable(prefs, name, value));
        }
        catch (Exception exception) {
            Log.w("FlagDataUtils", "Flag value not available, returning default: " + exception.getMessage());
            return value;
        }
    }


}
