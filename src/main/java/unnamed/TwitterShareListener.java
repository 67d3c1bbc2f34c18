/*
 * Album share button: a click calls the activity's shareToApp with target number 7, the number
 * shareToApp uses to pick the app.
 */
package unnamed;

import android.view.View;

import braberex.TextLogoCreater_3D.activity.MyCreationActivity;

public class TwitterShareListener implements View.OnClickListener {
    public final MyCreationActivity activity;

    public TwitterShareListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The same number as ShareActivity's Twitter button.
        activity.shareToApp(7);
    }
}
