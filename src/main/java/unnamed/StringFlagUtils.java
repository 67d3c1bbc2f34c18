package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

public final class StringFlagUtils extends FlagDataBase<String> {
    /**
     * Same fallback as the other flag getters: on any exception a warning is logged and value,
     * possibly null, is returned.
     */
    public static String getStringFlag(SharedPreferences prefs, String name, String value) {
        try {
            return (String)CallableRunner.execute(new StringFlagCallable(prefs, name, value));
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
