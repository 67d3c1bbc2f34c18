/*
 * Reads an int flag from the given preferences through CallableRunner; any exception is logged as
 * a warning and the caller's default is returned instead.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

public final class IntegerFlagUtils extends FlagDataBase<Integer> {
    public static Integer getIntFlag(SharedPreferences prefs, String name, Integer value) {
        try {
            return (Integer)CallableRunner.execute(new IntegerFlagCallable(prefs, name, value));
        }
        catch (Exception exception) {
            Log.w("FlagDataUtils", "Flag value not available, returning default: " + exception.getMessage());
            return value;
        }
    }
}
