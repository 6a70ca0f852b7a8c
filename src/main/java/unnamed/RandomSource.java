/*
 * Hands out the calling thread's ThreadLocalRandom and passes 0 to the RandomBase constructor.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomSource extends RandomBase {
   public Random currentRandom() {
      Random current = ThreadLocalRandom.current();
      current.getClass();
      return current;
   }

   public RandomSource() {
      super(0);
   }
}
