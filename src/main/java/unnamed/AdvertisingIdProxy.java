/*
 * Client side of the advertising-ID Binder interface: each call obtains a request parcel, sends a
 * numbered transaction, reads the one reply value and then recycles the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends RemoteInterfaceBase implements AdvertisingIdInterface
{
	public AdvertisingIdProxy(IBinder binder)
	{
		super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
	}

	@Override
	public final boolean setAdTrackingLimited(boolean enabled) throws RemoteException
	{
		Parcel parcel = obtainRequestParcel();
		ParcelHelper.writeBoolean(parcel,enabled);
		// Transaction code 2 selects the tracking-limit call, and the parameter variable is reused
		// to hold the boolean the service sends back.
		parcel = transactAndRead(2, parcel);
		enabled = ParcelHelper.readBoolean(parcel);
		parcel.recycle();
		return enabled;
	}

	@Override
	public final String getId() throws RemoteException
	{
		Parcel parcel = transactAndRead(1, obtainRequestParcel());
		String id = parcel.readString();
		parcel.recycle();
		return id;
	}
}
