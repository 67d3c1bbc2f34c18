/*
 * Cubic ease-out; half the duration makes time -0.5, giving start + end * 0.875.
 */
package unnamed;

public class EaseOutCubic extends EaseBase {
   @Override public Float evaluate(float time, float start, float end, float duration) {
      return end * ((time = time / duration - 1) * time * time + 1) + start;
   }
}
