/*
 * Quintic ease-out; half the duration gives 1 - 1/32, so start + end * 31/32.
 */
package unnamed;

public class EaseOutQuint extends EaseBase {
   @Override public Float evaluate(float time, float start, float end, float duration) {
      return end * ((time = time / duration - 1) * time * time * time*time + 1) + start;
   }
}
