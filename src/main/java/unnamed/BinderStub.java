package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface
{
	/**
	 * Routes incoming transactions; user call codes only have their interface token checked and
	 * then report false.
	 */
	public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
	{
		// codes above the last user call transaction go to the default Binder handling
		if (code > IBinder.LAST_CALL_TRANSACTION)
		{
			return super.onTransact(code, data, reply, flags);
		}else
		{
			// enforceInterface throws if the caller wrote a different interface token.
			data.enforceInterface(getInterfaceDescriptor());
			return false;
		}
	}

	@Override
	public IBinder asBinder()
	{
		return this;
	}
}
