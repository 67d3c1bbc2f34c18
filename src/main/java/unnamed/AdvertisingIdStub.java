/*
 * Turns a raw IBinder into an AdvertisingIdInterface, preferring an object in the same process and
 * otherwise wrapping the binder in AdvertisingIdProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends BinderStub implements AdvertisingIdInterface
{
	public static AdvertisingIdInterface asInterface(IBinder binder)
	{
		if (binder == null) return null;
		// queryLocalInterface yields null for a binder living in another process, so the
		// instanceof test fails and the proxy is built.
		IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");

		return iface instanceof AdvertisingIdInterface
				? ((AdvertisingIdInterface)iface)
				: new AdvertisingIdProxy(binder);
	}
}
