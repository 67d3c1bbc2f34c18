package unnamed;

import android.os.Parcel;

/**
 * Parcel helpers for the binder proxies and stubs.
 */
public final class ParcelHelper {
    /**
     * A boolean travels as the int 1 or 0.
     */
    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any non-zero int reads as true, not only 1.
        return parcel.readInt() != 0;
    }

    /**
     * Writes the object as its binder; null writes a null binder.
     */
    public static void write(Parcel parcel, CertData certData) {
        // The other side receives the binder itself, so calls on it come back to this object.
        parcel.writeStrongBinder(certData == null ? null : certData.asBinder());
    }
}
