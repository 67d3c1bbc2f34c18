/*
 * Subclasses the support library's FileProvider without adding or overriding anything.
 */
package braberex.TextLogoCreater_3D;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
