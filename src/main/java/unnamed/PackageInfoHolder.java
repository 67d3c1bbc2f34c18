/*
 * Keeps one process-wide AppInfoProvider, created on first use from the application context when
 * one is available.
 */
package unnamed;

import android.content.Context;

public final class PackageInfoHolder {
    public static PackageInfoHolder INSTANCE = new PackageInfoHolder();
    public AppInfoProvider helper = null;

    /** Returns an AppInfoProvider associated with the passed in context. */
    public static AppInfoProvider get(Context context) {
        return INSTANCE.getHelper(context);
    }

    /**
     * Synchronized so concurrent first calls build only one helper; later calls return it and
     * ignore the context they pass.
     */
    public final synchronized AppInfoProvider getHelper(Context wrappedContext) {
        if (helper == null) {
            Context applicationContext = wrappedContext;
            // Falls back to the given context itself when getApplicationContext returns null.
            if (applicationContext.getApplicationContext() != null) {
                applicationContext = applicationContext.getApplicationContext();
            }

            helper = new AppInfoProvider(applicationContext);
        }

        return helper;
    }
}
