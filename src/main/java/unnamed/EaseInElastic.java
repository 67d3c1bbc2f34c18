/*
 * Elastic ease-in with a period of 0.3 × duration; time 0 returns start and the full duration
 * returns start + end exactly.
 */
package unnamed;

public class EaseInElastic extends EaseBase {
   @Override public Float evaluate(float time, float start, float end, float duration) {
       if (time==0) return start;

       if ((time /= duration)==1) return start+end;

       float p = duration*.3f;
       float s = p/4;

       // time drops by one here, so the amplitude 2^(10t) grows from 2^-10 up to 1.
       return -(end * (float) Math.pow(2,10*(time-=1)) * (float) Math.sin( (time*duration-s)*(2*(float) Math.PI)/p )) + start;
      
   }
}
