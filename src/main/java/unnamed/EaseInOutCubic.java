package unnamed;

public class EaseInOutCubic extends EaseBase {
   @Override public Float evaluate(float time, float start, float end, float duration)
   {
       // time runs 0..2 over the duration; a quarter of the duration gives start + end/16.
       if ((time /= duration / 2) < 1) return end / 2 * time * time * time + start;
       return end / 2 * ((time -= 2) * time * time + 2) + start;
   }
}
