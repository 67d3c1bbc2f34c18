package unnamed;

import android.os.IBinder;

public final class FlagProviderProxy extends RemoteInterfaceBase implements FlagProvider {
    public FlagProviderProxy(IBinder iBinder) {
        // The descriptor is written as the interface token of every request and must match the
        // remote side.
        super(iBinder, "com.google.android.gms.flags.IFlagProvider");
    }
}
