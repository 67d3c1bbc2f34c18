/*
 * Click handler that sends every click on its view to the held MyCreationActivity's shareToApp
 * with the fixed argument 6.
 */
package unnamed;

import android.view.View;

import braberex.TextLogoCreater_3D.activity.MyCreationActivity;

public class ShareMoreClickListener implements View.OnClickListener {
    public final MyCreationActivity activity;

    public ShareMoreClickListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareToApp(6);
    }
}
