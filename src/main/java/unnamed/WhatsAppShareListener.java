/*
 * Album share button: a click calls the activity's shareToApp with target number 1, the number
 * shareToApp uses to pick the app.
 */
package unnamed;

import android.view.View;

import braberex.TextLogoCreater_3D.activity.MyCreationActivity;

public class WhatsAppShareListener implements View.OnClickListener {
    public final MyCreationActivity activity;

    public WhatsAppShareListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The same number as ShareActivity's WhatsApp button.
        activity.shareToApp(1);
    }
}
