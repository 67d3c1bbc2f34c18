/*
 * Click handler that sends every click on its view to the held MainActivity's onBackPressed, the
 * same path the system back key takes.
 */
package unnamed;

import android.view.View;

import braberex.TextLogoCreater_3D.activity.MainActivity;

public class BackClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public BackClickListener(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.onBackPressed();
    }
}
