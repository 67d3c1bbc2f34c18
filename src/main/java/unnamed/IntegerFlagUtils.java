package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

public final class IntegerFlagUtils extends FlagDataBase<Integer> {
    /**
     * Returns the stored int or, on any exception from the lookup, logs a warning and returns
     * value unchanged, which may be null.
     */
    public static Integer getIntFlag(SharedPreferences prefs, String name, Integer value) {
        try {
            return (Integer)CallableRunner.execute(new IntegerFlagCallable(prefs, name, value));
        }
        catch (Exception exception) {
            String valueOf = String.valueOf(exception.getMessage());
            String s;
            if (valueOf.length() != 0) {
                s = "Flag value not available, returning default: ".concat(valueOf);
            } else {
                s = new String("Flag value not available, returning default: ");
            }

            Log.w("FlagDataUtils", s);
            return value;
        }
    }
}
