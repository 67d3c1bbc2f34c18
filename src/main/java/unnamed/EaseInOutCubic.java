package unnamed;

public class EaseInOutCubic extends EaseBase {
   @Override public Float evaluate(float time, float start, float end, float duration)
   {
       float t = (float)time;
       float b = (float)start;
       float c = (float)end;
       float d = (float)duration;
       // t runs 0..2 over the duration; a quarter of the duration gives start + end/16.
       if ((t /= d / 2) < 1) return c / 2 * t * t * t + b;
       return c / 2 * ((t -= 2) * t * t + 2) + b;
   }
}
