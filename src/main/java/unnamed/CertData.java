package unnamed;

import android.os.IInterface;

/**
 * Binder interface for an opaque object handed across processes; ObjectWrapper is its local form.
 */
public interface CertData extends IInterface {

    /**
     * Local binder side: the object is its own binder.
     */
    abstract class Stub extends BinderStub implements CertData {
    }
}
