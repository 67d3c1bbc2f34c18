package unnamed;

import android.os.IInterface;

/**
 * Binder interface: init takes a wrapped object, and each getter takes a name, a default and an
 * int source.
 */
public interface FlagProvider extends IInterface {
    void init(CertData objectWrapper);

    boolean getBooleanFlagValue(String prefName, boolean defaultValue, int source);

    int getIntFlagValue(String prefName, int defaultValue, int source);

    long getLongFlagValue(String prefName, long defaultValue, int source);

    String getStringFlagValue(String prefName, String defaultValue, int source);
}
