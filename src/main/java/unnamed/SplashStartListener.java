package unnamed;

import android.view.View;

import braberex.TextLogoCreater_3D.activity.SplashActivity;

public class SplashStartListener implements View.OnClickListener {
    public final SplashActivity activity;
	public SplashStartListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The fixed screen number 1 goes to callSetNextScreenAndCheckPermission along with the bound activity.
        SplashActivity.callSetNextScreenAndCheckPermission(activity, 1);
    }
}
