package unnamed;

public class EaseInOutQuint extends EaseBase {
   @Override public Float evaluate(float time, float start, float end, float duration) {
       float t = (float)time;
       float b = (float)start;
       float c = (float)end;
       float d = (float)duration;

       // t runs 0..2; half the duration gives exactly start + end/2, taken from the second branch.
       if ((t /= d / 2) < 1) return c / 2 * t * t * t * t * t + b;
       return c / 2 * ((t -= 2) * t * t * t * t + 2) + b;
   }
}
