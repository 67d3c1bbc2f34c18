/*
 * Callback that AnimationChainListener runs when a builder's AnimatorSet starts.
 */
package unnamed;

public abstract interface OnStartListener
{
	public abstract void onStart();
}
