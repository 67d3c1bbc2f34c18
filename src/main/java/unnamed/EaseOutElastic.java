/*
 * Elastic ease-out with a period of 0.3 × duration and a decay of 2^(-10t); time 0 and the full
 * duration return start and start + end exactly.
 */
package unnamed;

public class EaseOutElastic extends EaseBase {
   @Override public Float evaluate(float time, float start, float end, float duration) {
      if (time==0) return start;  if ((time /= duration)==1) return start+end;

      float p = duration*.3f;
      float s = p/4;

      return (float) Math.pow(2,-10*time) * end * (float) Math.sin( (time*duration-s)*(2*(float) Math.PI)/p ) + end + start;
   }
}
