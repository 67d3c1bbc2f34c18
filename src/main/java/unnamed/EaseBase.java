package unnamed;

/**
 * Base of the easing curves: the value at time, moving from start by the change end over
 * duration.
 */
public abstract class EaseBase {
    /**
     * Each subclass supplies one curve, and callers see only this method.
     */
    public abstract Float evaluate(float time, float start, float end, float duration);
}
