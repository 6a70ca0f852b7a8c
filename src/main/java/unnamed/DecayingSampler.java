/*
 * Produces a combined value from the window's top-left corner, a spread of the current clock
 * reading and a value taken from the source, keeping the last usable clock reading between calls.
 */
package unnamed;

public final class DecayingSampler implements SamplingStrategy {
   public final SampleSource source;
   public final Clock clock;
   /**
    * Starts at 0, so an unspecified reading on the first call falls back to 0.
    */
   public long lastValue;

   public DecayingSampler(SampleSource source, Clock clock) {
      this.source = source;
      this.clock = clock;
      this.lastValue = 0L;
   }

   @Override
   public final long nextDelta(Window window, long size, gf1 painter, long contentSize) {
      long current = this.clock.now();
      // an unspecified reading falls back to the last known value
      if ((0x7fffffff7fffffffL & current) == 9205357640488583168L) {
         current = this.lastValue;
      }

      this.lastValue = current;
      long sampled = this.source.sample(contentSize, 0L, painter);
      int left = window.left;
      return PackedOffset.mix(
              PackedOffset.mix(
                      window.top & 0xffffffffL | (long) left << 32,
                      HashUtils.doubleFibSpread(current)
              ),
              sampled
      );
   }
}
