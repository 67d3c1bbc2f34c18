package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

public final class BooleanFlagUtils extends FlagDataBase<Boolean> {
    
    /**
     * Any failure is logged and the given default returned. A null message logs as the text
     * "null", because string concatenation turns null into it.
     */
    public static Boolean getBooleanFlag(SharedPreferences prefs, String name, Boolean value) {
        try {
            return (Boolean)CallableRunner.execute(new BooleanFlagCallable(prefs, name, value));
        }
        catch (Exception exception) {
            Log.w("FlagDataUtils", "Flag value not available, returning default: " + exception.getMessage());
            return value;
        }
    }
}
