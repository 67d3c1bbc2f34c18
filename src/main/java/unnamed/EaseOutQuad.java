/*
 * Quadratic ease-out; half the duration gives -0.5 × -1.5, so start + 0.75 × end.
 */
package unnamed;

public class EaseOutQuad extends EaseBase {
   @Override public Float evaluate(float time, float start, float end, float duration) {
      return -end * (time /= duration) * (time-2) + start;
   }

}
