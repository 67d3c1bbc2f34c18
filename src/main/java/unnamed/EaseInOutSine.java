/*
 * Cosine ease-in-out; half the duration makes cos(π/2) = 0, giving start + end/2.
 */
package unnamed;

public class EaseInOutSine extends EaseBase {
   @Override public Float evaluate(float time, float start, float end, float duration) {
      return -end/2.0f * ((float) Math.cos(Math.PI*time/duration) - 1) + start;
   }
}
