/*
 * Builds SplashActivity with a media provider registered, then renders its laid-out decor view
 * into an ARGB bitmap and writes it as a lossless PNG. Nothing is asserted, so the run fails only
 * on an exception.
 */
package braberex.TextLogoCreater_3D;

import android.graphics.Bitmap;
import android.view.View;

import braberex.TextLogoCreater_3D.activity.SplashActivity;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as the launcher would and writes its first screen to target/start.png. Run it
 * with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Registers the MediaProvider stub under the authority "media", which MediaStore URIs use,
        // so any MediaStore queries made while the screen is built have a provider to answer them.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // setup() has already laid the view out, so its size is the screen's; before layout both
        // sizes would be zero, and createBitmap throws on zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(bitmap));
        // A relative path, resolved against the directory the tests run in.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen written to " + png.getAbsolutePath());
    }
}
