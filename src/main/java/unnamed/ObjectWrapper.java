/*
 * Carries an arbitrary object inside a CertData binder stub so it can be passed to calls such as
 * FlagProvider.init, and recovers it again later. unwrap returns the stored value directly for a
 * local ObjectWrapper. For any other CertData, it inspects the class of the binder behind it by
 * reflection. That class must declare exactly one non-synthetic field that is not already
 * accessible, and that field's value is returned.
 */
package unnamed;

import android.os.IBinder;

import java.lang.reflect.Field;

public final class ObjectWrapper<T> extends CertData.Stub {
    /**
     * The wrapped value.
     */
    public final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }

    /**
     * Wraps the given value in a binder object.
     */
    public static <T> CertData wrap(T value) {
        return new ObjectWrapper<T>(value);
    }

    /**
     * Returns the wrapped value. The passed in remote object must be a wrapped object obtained from a previous call to wrap(T).
     */
    public static <T> T unwrap(CertData wrapper) {
        // Local wrappers skip reflection entirely and return the stored value.
        if (wrapper instanceof ObjectWrapper)
            return ((ObjectWrapper<T>)wrapper).value;

        IBinder binder = wrapper.asBinder();
        Field[] declaredFields = binder.getClass().getDeclaredFields();
        Field field = null;
        int nonSyntheticCount = 0;
        // Only non-synthetic fields count; if there are several, field ends up holding the last
        // one found.
        for (Field f : declaredFields) {
            if (f.isSynthetic())
                continue;

            ++nonSyntheticCount;
            field = f;
        }

        if (nonSyntheticCount != 1) {
            throw new IllegalArgumentException("Unexpected number of IObjectWrapper declared fields: " + declaredFields.length);
        }

        // A field that already reports accessible is refused; only a field still closed to
        // reflection is opened and read.
        if (field.isAccessible()) {
            throw new IllegalArgumentException("IObjectWrapper declared field not private!");
        } else {
            field.setAccessible(true);
            try {
                // The cast is unchecked, so a mismatched T fails only later, where the value is
                // used.
                return (T) field.get(binder);
            } catch (NullPointerException nullPointerException) {
                throw new IllegalArgumentException("Binder object is null.", nullPointerException);
            } catch (IllegalAccessException illegalAccessException) {
                throw new IllegalArgumentException("Could not access the field in remoteBinder.", illegalAccessException);
            }
        }
    }
}
