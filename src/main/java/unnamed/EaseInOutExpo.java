/*
 * Exponential ease-in for the first half and ease-out for the second; both ends return exactly,
 * and half the duration gives start + end/2.
 */
package unnamed;

public class EaseInOutExpo extends EaseBase {
   @Override public Float evaluate(float time, float start, float end, float duration) {
       if (time == 0) return start;
       if (time == duration) return start + end;
       if ((time /= duration / 2) < 1) return end / 2 * (float)Math.pow(2, 10 * (time - 1)) + start;
       return end / 2 * (-(float)Math.pow(2, -10 * --time) + 2) + start;
   }
}
