/*
 * Exponential ease-in; time 0 returns start exactly, because 2^-10 would otherwise add about
 * end/1024.
 */
package unnamed;

public class EaseInExpo extends EaseBase {
   @Override public Float evaluate(float time, float start, float end, float duration) {

      return (time==0) ? start : end * (float)Math.pow(2, 10 * (time/duration - 1)) + start;
      
   }
}
