/*
 * Server-side Binder stub that registers itself under a fixed interface descriptor and answers
 * incoming transactions by calling the subclass's getCertData or getVersion. Codes that the
 * inherited dispatchTransact handles are settled there first. Code 1 replies with the CertData
 * written by ParcelHelper, code 2 with the version int, and any other code returns false.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertDataStub extends BinderStub implements CertDataInterface {
    public CertDataStub() {
        super();
        attachInterface(this, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (this.dispatchTransact(code, data, reply, flags)) {
            return true;
        }

        switch (code) {
            case 1: {
                CertData certData = this.getCertData();
                // The no-exception header has to come before the payload so the caller's exception
                // check reads it first.
                reply.writeNoException();
                ParcelHelper.write(reply, certData);
                return true;
            }
            case 2: {
                int version = this.getVersion();
                reply.writeNoException();
                reply.writeInt(version);
                return true;
            }
        }

        return false;
    }
}
