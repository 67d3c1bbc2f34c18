/*
 * Click handler that passes screen number 2, with the bound SplashActivity, to
 * SplashActivity.callSetNextScreenAndCheckPermission.
 */
package unnamed;

import android.view.View;

import braberex.TextLogoCreater_3D.activity.SplashActivity;

public class SplashMyCreationListener implements View.OnClickListener {
    public final SplashActivity activity;
	public SplashMyCreationListener(SplashActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onClick(View v) {
		SplashActivity.callSetNextScreenAndCheckPermission(activity, 2);
	}
}
