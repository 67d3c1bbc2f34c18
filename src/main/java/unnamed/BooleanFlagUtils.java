package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

public final class BooleanFlagUtils extends FlagDataBase<Boolean> {
    
    /**
     * Any failure is logged and the given default returned. A null message logs as the text
     * "null", because String.valueOf turns null into it.
     */
    public static Boolean getBooleanFlag(SharedPreferences prefs, String name, Boolean value) {
        try {
            return (Boolean)CallableRunner.execute(new BooleanFlagCallable(prefs, name, value));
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
