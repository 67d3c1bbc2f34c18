/*
 * Client-side proxy that turns each FlagProvider call into a synchronous binder transaction on the
 * IBinder, with the descriptor passed to RemoteInterfaceBase as the interface token. Each method
 * obtains a request parcel headed by that token and writes its arguments in parameter order: name,
 * default, then source. It sends the parcel with its fixed code, reads the typed result from the
 * reply and recycles the reply. transactAndRead recycles the request itself, so no method touches
 * the request after sending.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class FlagProviderProxy extends RemoteInterfaceBase implements FlagProvider {
    public FlagProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.flags.IFlagProvider");
    }

    // Codes 1 to 5 follow the order in which FlagProvider declares its calls.
    @Override
    public final void init(CertData objectWrapper) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.write(parcel, objectWrapper);
        // init returns nothing, so the reply is only checked for a remote exception inside
        // transactAndRead and then recycled.
        transactAndRead(1, parcel).recycle();
    }

    @Override
    public final boolean getBooleanFlagValue(String prefName, boolean defaultValue, int source) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(prefName);
        ParcelHelper.writeBoolean(parcel, defaultValue);
        parcel.writeInt(source);
        // From here on, parcel refers to the reply, because transactAndRead has already recycled
        // the request.
        parcel = transactAndRead(2, parcel);
        boolean value = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return value;
    }

    @Override
    public final int getIntFlagValue(String prefName, int defaultValue, int source) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(prefName);
        parcel.writeInt(defaultValue);
        parcel.writeInt(source);
        parcel = transactAndRead(3, parcel);
        // A remote exception would already have been thrown by transactAndRead, so this read runs
        // only on success.
        int value = parcel.readInt();
        parcel.recycle();
        return value;
    }

    @Override
    public final long getLongFlagValue(String prefName, long defaultValue, int source) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(prefName);
        parcel.writeLong(defaultValue);
        parcel.writeInt(source);
        parcel = transactAndRead(4, parcel);
        long value = parcel.readLong();
        parcel.recycle();
        return value;
    }

    @Override
    public final String getStringFlagValue(String prefName, String defaultValue, int source) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(prefName);
        parcel.writeString(defaultValue);
        parcel.writeInt(source);
        parcel = transactAndRead(5, parcel);
        String value = parcel.readString();
        parcel.recycle();
        return value;
    }
}
