package unnamed;

import android.view.View;

import braberex.TextLogoCreater_3D.activity.MyCreationActivity;

/**
 * The album's back button acts as the back key.
 */
public class BackButtonListener implements View.OnClickListener {
    public final MyCreationActivity activity;

    public BackButtonListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Takes the same path as the back key, so the activity's back handling also applies here.
        activity.onBackPressed();
    }
}
