/*
 * Linear interpolation; a quarter of the duration gives start + end/4, with no easing.
 */
package unnamed;

public class EaseNone extends EaseBase {
   @Override public Float evaluate(float time, float start, float end, float duration) {
      return end * time/duration + start;
   }
}
