/*
 * Declares the two advertising-ID calls that both a same-process Binder object and the remote
 * proxy must provide.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface AdvertisingIdInterface extends IInterface
{
	public abstract boolean setAdTrackingLimited(boolean limitTracking) throws RemoteException;

	public abstract String getId() throws RemoteException;
}
