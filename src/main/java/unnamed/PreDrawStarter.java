/*
 * Starts a builder's prepared AnimatorSet on the target view's next pre-draw pass, then
 * unregisters itself so it runs only once; returning false cancels that one draw pass.
 */
package unnamed;

import android.view.ViewTreeObserver;

public class PreDrawStarter implements ViewTreeObserver.OnPreDrawListener
{
	public final AnimatorBuilder builder;

	public PreDrawStarter(AnimatorBuilder builder)
	{
		this.builder = builder;
	}

	@Override
	public boolean onPreDraw()
	{
		AnimatorBuilder.getAnimatorSet(builder).start();
		AnimatorBuilder.getTargetView(builder).getViewTreeObserver().removeOnPreDrawListener(this);
		return false;
	}
}
