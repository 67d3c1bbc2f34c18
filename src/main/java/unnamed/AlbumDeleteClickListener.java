/*
 * Built for one grid cell with its adapter, URI and position. A click resolves the URI to a file
 * path through the activity's static helper and deletes that file. It then hands the path and
 * position to the adapter's scheduled refresh.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import braberex.TextLogoCreater_3D.activity.MyCreationActivity;

import java.io.File;

/**
 * Deletes one album picture from the disk; the grid is refreshed shortly after.
 */
public class AlbumDeleteClickListener implements View.OnClickListener {
    public final MyCreationActivity.AlbumAdapter adapter;
    public final Uri uri;
    public final int position;

    public AlbumDeleteClickListener(MyCreationActivity.AlbumAdapter adapter, Uri uri, int position) {
        this.adapter = adapter;
        this.uri = uri;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String path = MyCreationActivity.getPathFromUriStatic((MyCreationActivity) adapter.activity, uri);
        new File(path).delete();
        adapter.scheduleRefresh(path, position);
    }
}
