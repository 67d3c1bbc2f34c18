package unnamed;

import android.media.MediaScannerConnection;

import braberex.TextLogoCreater_3D.activity.MyCreationActivity;

/**
 * Takes a deleted picture out of the grid and tells the media store; an empty album shows the
 * no-image view and hides delete.
 */
public class AlbumRefreshTask implements Runnable {
    public final MyCreationActivity.AlbumAdapter adapter;
    public final String path;
    public final int position;

    public AlbumRefreshTask(MyCreationActivity.AlbumAdapter adapter, String path, int position) {
        this.adapter = adapter;
        this.path = path;
        this.position = position;
    }

    @Override
    public void run() {
        MyCreationActivity activity = (MyCreationActivity) adapter.activity;
        // position is an int, so this removes by index, not by value. The later rows shift down by
        // one.
        adapter.imagePaths.remove(position);
        // Every row is bound again, so each keeps the position it now has.
        adapter.notifyDataSetChanged();
        // The media store is told about the deleted path.
        MediaScannerConnection.scanFile(activity, new String[]{path}, null, new MediaScanCompleteListener(activity));
        if (adapter.imagePaths.isEmpty()) {
            activity.showNoImageLayout();
            activity.setDeleteVisibility(0);
        }
    }
}
