/*
 * Click handler for one image list item: it builds a page fragment whose arguments hold the item's
 * position under the key "p" and passes it to the adapter to replace the shown fragment.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

public class FragmentOpenClickListener implements View.OnClickListener {
    public final ImageListAdapter host;
    public final int position;

    public FragmentOpenClickListener(ImageListAdapter imageListAdapter, int position) {
        this.host = imageListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // The position is captured when the listener is built, so a reused row needs a new
        // listener to report its current position.
        bundle.putInt("p", position);
        Fragment pageFragment = new PageFragment();
        pageFragment.setArguments(bundle);
        host.replaceFragment(pageFragment);
    }
}
