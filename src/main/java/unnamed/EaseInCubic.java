/*
 * Cubic ease-in where end is the total change; half the duration gives start + end * 0.125.
 */
package unnamed;

public class EaseInCubic extends EaseBase {
   @Override public Float evaluate(float time, float start, float end, float duration) {
      return end * (time /= duration) * time * time + start;
   }
}
