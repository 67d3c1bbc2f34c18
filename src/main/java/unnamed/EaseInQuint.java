/*
 * Quintic ease-in; half the duration gives start + end/32, so motion starts very slowly.
 */
package unnamed;

public class EaseInQuint extends EaseBase {
   @Override public Float evaluate(float time, float start, float end, float duration) {
      return end * (time /= duration) * time * time * time * time + start;
   }
}
