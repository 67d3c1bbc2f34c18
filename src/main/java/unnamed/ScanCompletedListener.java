/*
 * Media scan completion callback tied to a PreviewActivity save task; it does nothing with the
 * scanned path or the URI.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import braberex.TextLogoCreater_3D.activity.PreviewActivity;

public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final PreviewActivity.SaveImageTask caller;
    public ScanCompletedListener(PreviewActivity.SaveImageTask caller) { this.caller = caller; }

	@Override
	public void onScanCompleted(String path, Uri uri) {
		
	}
}
