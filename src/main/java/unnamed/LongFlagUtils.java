package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

public final class LongFlagUtils extends FlagDataBase<Long> {
    /**
     * Failures never propagate: any exception is logged under the FlagDataUtils tag and the
     * caller's value comes back, null included.
     */
    public static Long getLongFlag(SharedPreferences prefs, String name, Long value) {
        try {
            return (Long)CallableRunner.execute(new LongFlagCallable(prefs, name, value));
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
