package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import braberex.TextLogoCreater_3D.activity.MyCreationActivity;

/**
 * Scan callback for MyCreationActivity. A finished scan triggers no refresh of the album.
 */
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final MyCreationActivity activity;

    public MediaScanListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    /**
     * The media store has caught up with the file; the album needs nothing more.
     */
    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
