package braberex.TextLogoCreater_3D;

import android.support.v4.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Each test gets its own external storage folder, but FileProvider keeps the roots it first read
 * for the whole run; forgetting them lets it read this test's folder.
 */
final class TestStorage {
    static void forgetFileProviderRoots() throws Exception {
        // Reads the private static field by name; if the library renames it, this throws
        // NoSuchFieldException.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
