/*
 * Holds an animation between two Float values. The ve3 animation is built from the spec, fa.D and
 * the start and end values. getValue reads state, which wt2.m creates from startValue.
 */
package unnamed;

public final class FloatRangeState implements pa3 {
   public boolean animating;
   public boolean finished;
   public long startTime;
   public final i81 owner;
   public Float startValue;
   public Float endValue;
   public final cb2 state;
   public ve3 animation;

   public FloatRangeState(final i81 owner, final Float startValue, final Float endValue, final f81 spec) {
      this.owner = owner;
      this.startValue = startValue;
      this.endValue = endValue;
      this.state = wt2.m(startValue);
      this.animation = new ve3(spec, fa.D, this.startValue, this.endValue, null);
   }

   @Override
   public final Object getValue() {
      return this.state.getValue();
   }
}
