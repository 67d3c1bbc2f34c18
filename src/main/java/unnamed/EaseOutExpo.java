/*
 * Exponential ease-out; the full duration is special-cased because 1 - 2^-10 falls just short of
 * end.
 */
package unnamed;

public class EaseOutExpo extends EaseBase {
   @Override public Float evaluate(float time, float start, float end, float duration) {
      return (time==duration) ? start+end : end * (-(float)Math.pow(2, -10 * time/duration) + 1) + start;
   }
}
