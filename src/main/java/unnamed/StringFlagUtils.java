/*
 * Reads a String flag from the given preferences through CallableRunner; any exception is logged
 * as a warning and the caller's default is returned instead.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

public final class StringFlagUtils extends FlagDataBase<String> {
    public static String getStringFlag(SharedPreferences prefs, String name, String value) {
        try {
            return (String)CallableRunner.execute(new StringFlagCallable(prefs, name, value));
        }
        catch (Exception exception) {
            Log.w("FlagDataUtils", "Flag value not available, returning default: " + exception.getMessage());
            return value;
        }
    }

}
