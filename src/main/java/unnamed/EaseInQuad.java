/*
 * Quadratic ease-in; half the duration gives start + end/4, with end as the change.
 */
package unnamed;

public class EaseInQuad extends EaseBase {
   @Override public Float evaluate(float time, float start, float end, float duration) {
      return end * (time /= duration) * time + start;
   }
}
