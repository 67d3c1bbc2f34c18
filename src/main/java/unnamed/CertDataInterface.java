/*
 * Binder interface exposing a CertData object and an integer version.
 */
package unnamed;

import android.os.IInterface;

public interface CertDataInterface extends IInterface {
    CertData getCertData();

    int getVersion();
}
