/*
 * Sine ease-out; half the duration gives sin(π/4), about start + 0.707 × end.
 */
package unnamed;

public class EaseOutSine extends EaseBase {
   @Override public Float evaluate(float time, float start, float end, float duration) {
      return end * (float) Math.sin(time/duration * (Math.PI/2)) + start;
   }
}
