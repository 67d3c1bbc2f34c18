/*
 * Passes an AnimatorSet's lifecycle back to its AnimatorBuilder: it fires the builder's start and
 * stop callbacks, and when the set ends it starts the next builder in the chain.
 */
package unnamed;

import android.animation.Animator;

public class AnimationChainListener implements Animator.AnimatorListener
{
	public final AnimatorBuilder builder;

	public AnimationChainListener(AnimatorBuilder builder)
	{
		this.builder = builder;
	}

	@Override
	public void onAnimationCancel(Animator animation) {}


	@Override
	public void onAnimationEnd(Animator animation)
	{
		if (AnimatorBuilder.getStopListener(builder) != null) AnimatorBuilder.getStopListener(builder).onStop();
		if (AnimatorBuilder.getNextBuilder(builder) != null)
		{
			// The next builder's parent link is cleared first because start() on a builder that
			// still has a parent forwards to that parent, which would rebuild and rerun this set
			// instead of moving on.
			AnimatorBuilder.setParent(AnimatorBuilder.getNextBuilder(builder), null);
			AnimatorBuilder.getNextBuilder(builder).start();
		}
	}


	@Override
	public void onAnimationRepeat(Animator animation) {}


	@Override
	public void onAnimationStart(Animator animation)
	{
		if (AnimatorBuilder.getStartListener(builder) != null) AnimatorBuilder.getStartListener(builder).onStart();
	}
}
