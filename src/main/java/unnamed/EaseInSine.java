/*
 * Sine ease-in; at time 0, cos is 1, so end cancels and start is returned.
 */
package unnamed;

public class EaseInSine extends EaseBase {
   @Override public Float evaluate(float time, float start, float end, float duration) {
     return -end * (float) Math.cos(time/duration * (Math.PI/2)) + end + start;
   }
}
