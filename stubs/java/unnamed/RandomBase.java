package unnamed;

import java.util.Random;

/** Stands in for kotlin.random.AbstractPlatformRandom (internal): a kotlin Random over a java.util.Random. */
public abstract class RandomBase extends kotlin.random.Random {
    public RandomBase(int unused) {
    }

    public abstract Random currentRandom();

    @Override
    public int nextBits(int bitCount) {
        return (currentRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
