/*
 * Share button of one grid cell: a click passes the URI it was built with to the adapter's
 * shareImageUri.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import braberex.TextLogoCreater_3D.activity.MyCreationActivity;

public class AlbumShareClickListener implements View.OnClickListener {
    public final MyCreationActivity.AlbumAdapter adapter;
    /**
     * URI of the cell's picture, fixed when the cell is bound.
     */
    public final Uri uri;

    public AlbumShareClickListener(MyCreationActivity.AlbumAdapter adapter, Uri uri) {
        this.adapter = adapter;
        this.uri = uri;
    }

    @Override
    public void onClick(View view) {
        adapter.shareImageUri(uri);
    }
}
