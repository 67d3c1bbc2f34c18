/*
 * Callback that AnimationChainListener runs when a builder's AnimatorSet ends, before any next
 * builder starts.
 */
package unnamed;

public abstract interface OnStopListener
{
	public abstract void onStop();
}
