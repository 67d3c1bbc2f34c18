package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects unstarted scale animators, one per view per property; interpolators are set on parent.
 */
public class ScaleAnimatorBuilder {
    public final List<Animator> animators = new ArrayList<Animator>();
    public final View[] views;
    public final AnimatorBuilder parent;

    public boolean started;
    public boolean dpScaling = false;
    public Interpolator interpolator = null;

    /**
     * views may hold several targets, and each setter applies to all of them.
     */
    public ScaleAnimatorBuilder(AnimatorBuilder parent, View... views) {
        this.parent = parent;
        this.views = views;
    }

    public float dpToPx(float dp) {
        // Uses the first view's density, so at least one view is required; at density 2.0, 10 dp
        // gives 20 px.
        final Resources r = views[0].getContext().getResources();
        return dp * r.getDisplayMetrics().density;
    }

    //------------------------------------------------------------------------------//
    //                               Animator Setters                               //
    //------------------------------------------------------------------------------//

    /**
     * Add animation values to the scaleX and scaleY attributes of the target views.
     *
     * @param values The target values to animate to along the scaleX and scaleY attributes
     * @see View#setScaleX(float)
     * @see View#setScaleY(float)
     * @return The ScaleAnimatorBuilder for chaining calls
     */
    public ScaleAnimatorBuilder scaleXY(float... values) {
        // Adds two animators per view from the same values, so three views give six.
        scaleX(values);
        scaleY(values);
        return this;
    }

    /**
     * Add animation values to the scaleX attribute of the target views.
     *
     * @param values The target values to animate to along the scaleX attribute.
     * @see View#setScaleX(float)
     * @return The ScaleAnimatorBuilder for chaining calls
     */
    public ScaleAnimatorBuilder scaleX(float... values) {
        return addFloatAnimator("scaleX", values);
    }

    /**
     * Add animation values to the scaleY attribute of the target views.
     *
     * @param values The target values to animate to along the scaleY attribute.
     * @see View#setScaleY(float)
     * @return The ScaleAnimatorBuilder for chaining calls
     */
    public ScaleAnimatorBuilder scaleY(float... values) {
        return addFloatAnimator("scaleY", values);
    }

    /**
     * The specific logic that all setters in this class use. One float animator is
     * created per target view for the given property; the animators are not started.
     */
    public ScaleAnimatorBuilder addFloatAnimator(String property, float... values) {
        // Values are converted separately for each view; dpScaling is read at call time, so set it
        // first.
        for (View view : views)
            animators.add(ObjectAnimator.ofFloat(view, property, convertValues(values)));
        return this;
    }

    //------------------------------------------------------------------------------//
    //                                   Interpolation                              //
    //------------------------------------------------------------------------------//

    public float[] convertValues(float... values) {
        if (!dpScaling) {
            // Returns the caller's own array, not a copy.
            return values;
        }
        float[] retval = new float[values.length];
        for (int i = 0; i < values.length; ++i) {
            retval[i] = dpToPx(values[i]);
        }
        return retval;
    }

    /**
     * Sets the accelerator interpolator on the animation.
     * The AccelerateInterpolator is an interpolator where the rate of change
     * starts out slowly and then accelerates.
     *
     * @return The AnimatorBuilder object for chaining calls
     */
    public AnimatorBuilder accelerate() {
        // Sets the interpolator on parent, not on this builder, and ends this builder's chain by
        // returning parent.
        parent.setInterpolator(new AccelerateInterpolator());
        return parent;
    }

    /**
     * Sets the decelerator interpolator on the animation.
     * The DecelerateInterpolator is an interpolator where the rate of change
     * starts out quickly and then decelerates.
     *
     * @return The AnimatorBuilder object for chaining calls
     */
    public AnimatorBuilder decelerate() {
        parent.setInterpolator(new DecelerateInterpolator());
        return parent;
    }

    /**
     * Ends this builder's chain by returning parent, whose duration and interpolator stay at their
     * defaults.
     *
     * @return The AnimatorBuilder object for chaining calls
     */
    public AnimatorBuilder useDefaults() {
        return parent;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    //------------------------------------------------------------------------------//
    //                                   Getters                                    //
    //------------------------------------------------------------------------------//

    public View getTarget() {
        // Only the first view is reported, even when several are animated.
        return views[0];
    }

    public boolean isStarted() {
        return started;
    }

    public List<Animator> getAnimators() {
        // The live list is returned, so changes made by the caller affect this builder.
        return animators;
    }

}
