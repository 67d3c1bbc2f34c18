package unnamed;

public class EaseInOutExpo extends EaseBase {
   @Override public Float evaluate(float time, float start, float end, float duration) {
       float t = (float)time;
       float b = (float)start;
       float c = (float)end;
       float d = (float)duration;
       // Both ends are returned exactly; at half the duration the second branch gives start +
       // end/2.
       if (t == 0) return b;
       if (t == d) return b + c;
       if ((t /= d / 2) < 1) return c / 2 * (float)Math.pow(2, 10 * (t - 1)) + b;
       return c / 2 * (-(float)Math.pow(2, -10 * --t) + 2) + b;
   }
}
