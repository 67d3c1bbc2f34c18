/*
 * Declares the calls of a remote flag service: init takes a wrapped binder object, and typed
 * lookups take a preference name, a default and an int source; FlagProviderProxy sends each one as
 * a binder transaction.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface FlagProvider extends IInterface {
    void init(CertData objectWrapper) throws RemoteException;

    boolean getBooleanFlagValue(String prefName, boolean defaultValue, int source) throws RemoteException;

    int getIntFlagValue(String prefName, int defaultValue, int source) throws RemoteException;

    long getLongFlagValue(String prefName, long defaultValue, int source) throws RemoteException;

    String getStringFlagValue(String prefName, String defaultValue, int source) throws RemoteException;
}
