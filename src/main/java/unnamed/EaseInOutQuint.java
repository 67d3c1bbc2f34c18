package unnamed;

public class EaseInOutQuint extends EaseBase {
   @Override public Float evaluate(float time, float start, float end, float duration) {
       // time runs 0..2; half the duration gives exactly start + end/2, taken from the second
       // branch.
       if ((time /= duration / 2) < 1) return end / 2 * time * time * time * time * time + start;
       return end / 2 * ((time -= 2) * time * time * time * time + 2) + start;
   }
}
