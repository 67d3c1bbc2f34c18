/*
 * Holds a Context and looks up an installed package's ApplicationInfo through that context's
 * PackageManager; PackageInfoHolder creates and shares one instance.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AppInfoProvider {
    public Context context;

    public AppInfoProvider(Context context) {
        this.context = context;
    }

    public final ApplicationInfo getAppInfo(String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        // The flags are passed to PackageManager unchanged, and an unknown package name surfaces
        // as NameNotFoundException.
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
