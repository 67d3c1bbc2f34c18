/*
 * Holds the values bound for one grid cell. On a click it passes the URI, nameWithTime, position
 * and path unchanged to the activity's showImageDetail, which opens the picture in the detail
 * view.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import braberex.TextLogoCreater_3D.activity.MyCreationActivity;

/**
 * Opens one album picture in the detail view.
 */
public class AlbumItemClickListener implements View.OnClickListener {
    public final MyCreationActivity.AlbumAdapter adapter;
    public final Uri uri;
    public final String nameWithTime;
    /**
     * Grid position at bind time, passed on as is.
     */
    public final int position;
    public final String path;

    public AlbumItemClickListener(MyCreationActivity.AlbumAdapter adapter, Uri uri, String nameWithTime, int position, String path) {
        this.adapter = adapter;
        this.uri = uri;
        this.nameWithTime = nameWithTime;
        this.position = position;
        this.path = path;
    }

    @Override
    public void onClick(View view) {
        ((MyCreationActivity) adapter.activity).showImageDetail(uri, nameWithTime, position, path);
    }
}
