/*
 * Quadratic ease-in-out on time scaled to 0..2; a quarter of the duration gives start + end/8.
 */
package unnamed;

public class EaseInOutQuad extends EaseBase {
   @Override public Float evaluate(float time, float start, float end, float duration) {
      if ((time/=duration/2.0f) < 1.0f) return end /2.0f * time * time + start;
      return -end /2.0f * ((--time)*(time-2.0f) - 1.0f) + start;
   }
}
