/*
 * Builds a chain of animation steps. Each AnimatorBuilder gathers the animators of its
 * ScaleAnimatorBuilder parts into one AnimatorSet that plays them together, and then() links a
 * following builder that runs after it. Calling start() on any link climbs the parent references
 * to the first builder, which builds and starts its set. AnimationChainListener then starts each
 * next link when the previous set ends. The static accessors let that listener and PreDrawStarter
 * read this state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.support.annotation.IntRange;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimatorBuilder
{
	public List<ScaleAnimatorBuilder> parts = new ArrayList();

	/**
	 * Default set duration in milliseconds; setDuration replaces it, and the AnimatorSet applies
	 * the value to every child animator.
	 */
	public long duration = 3000L;
	public long startDelay = 0L;

	public Interpolator interpolator = null;

	public int repeatCount = 0;
	public int repeatMode = ValueAnimator.RESTART;

	public OnStartListener startListener;
	public OnStopListener stopListener;

	public AnimatorSet animatorSet;
	public View targetView = null;

	public AnimatorBuilder parent = null;
	public AnimatorBuilder nextBuilder = null;

	public static ScaleAnimatorBuilder with(View... views)
	{
		return new AnimatorBuilder().addViews(views);
	}

	public ScaleAnimatorBuilder then(View... views)
	{
		AnimatorBuilder builder = new AnimatorBuilder();
		// Only one successor is kept, so a second then() on the same builder replaces the first
		// link.
		nextBuilder = builder;
		builder.parent = this;
		return builder.addViews(views);
	}

	public AnimatorSet buildAnimatorSet()
	{
		List<Animator> animatorList = new ArrayList();
		for (ScaleAnimatorBuilder animatorItemBuilder : parts)
		{
			List<Animator> animators = animatorItemBuilder.getAnimators();
			if (animatorItemBuilder.getInterpolator() != null)
			{
				for (Animator a : animators) {
					a.setInterpolator(animatorItemBuilder.getInterpolator());
				}
			}
			animatorList.addAll(animators);
		}
		// The first part reporting isStarted() supplies the view whose pre-draw pass will trigger
		// the start; if no part does, targetView keeps its earlier value, null at first.
		for (ScaleAnimatorBuilder animatorItemBuilder : parts) {
			if (animatorItemBuilder.isStarted())
			{
				targetView = animatorItemBuilder.getTarget();
				break;
			}
		}
		// Repeat settings go on each ValueAnimator rather than on the set, so each child repeats
		// on its own; for example, repeatCount 2 plays each child three times.
		for (Animator a : animatorList) {
			if ((a instanceof ValueAnimator))
			{
				ValueAnimator va = (ValueAnimator)a;
				va.setRepeatCount(repeatCount);
				va.setRepeatMode(repeatMode);
			}
		}
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(animatorList);
		animatorSet.setDuration(duration);
		animatorSet.setStartDelay(startDelay);
		if (interpolator != null) animatorSet.setInterpolator(interpolator);
		animatorSet.addListener(new AnimationChainListener(this));
		return animatorSet;
	}

	public void start()
	{
		if (parent != null)
		{
			// Any link forwards to its parent, so a chain always starts from its first builder.
			parent.start();
		} else
		{
			// The set is stored before the pre-draw listener is added because PreDrawStarter reads
			// it back through getAnimatorSet.
			animatorSet = buildAnimatorSet();
			if (targetView != null)
			{
				targetView.getViewTreeObserver().addOnPreDrawListener(new PreDrawStarter(this));
			}
			else
			{
				animatorSet.start();
			}
		}
	}

	public ScaleAnimatorBuilder addViews(View... views)
	{
		ScaleAnimatorBuilder builder = new ScaleAnimatorBuilder(this, views);
		parts.add(builder);
		return builder;
	}

	public AnimatorBuilder setDuration(@IntRange(from=1L) long duration)
	{
		this.duration = duration;
		return this;
	}

	public AnimatorBuilder setInterpolator(Interpolator interpolator)
	{
		this.interpolator = interpolator;
		return this;
	}

	public static OnStartListener getStartListener(AnimatorBuilder builder)
	{
		return builder.startListener;
	}

	public static OnStopListener getStopListener(AnimatorBuilder builder)
	{
		return builder.stopListener;
	}

	public static AnimatorBuilder getNextBuilder(AnimatorBuilder builder)
	{
		return builder.nextBuilder;
	}

	public static AnimatorSet getAnimatorSet(AnimatorBuilder builder)
	{
		return builder.animatorSet;
	}

	public static View getTargetView(AnimatorBuilder builder)
	{
		return builder.targetView;
	}

	public static AnimatorBuilder setParent(AnimatorBuilder builder,AnimatorBuilder parent)
	{
		builder.parent = parent;
		return parent;
	}
}
