/*
 * Forwards every kotlin Random draw to the java.util.Random that getRandom returns, so both views
 * share one generator and its state.
 */
package unnamed;

/** Stand-in for kotlin's AbstractPlatformRandom: a kotlin Random drawing from a java.util.Random. */
public abstract class RandomAdapter extends kotlin.random.Random {
    public abstract java.util.Random getRandom();

    @Override
    public int nextBits(int bitCount) {
        // Keeps the top bitCount bits of one int: for 8 and 0xABCDEF12 it gives 0xAB. For 0 the
        // shift wraps to 0, but the mask -bitCount >> 31 is then 0, so the result is 0.
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return getRandom().nextInt(until);
    }

    @Override
    public long nextLong() {
        return getRandom().nextLong();
    }

    @Override
    public boolean nextBoolean() {
        return getRandom().nextBoolean();
    }

    @Override
    public double nextDouble() {
        return getRandom().nextDouble();
    }

    @Override
    public float nextFloat() {
        return getRandom().nextFloat();
    }

    @Override
    public byte[] nextBytes(byte[] array) {
        // Fills the caller's array in place and hands back that same array.
        getRandom().nextBytes(array);
        return array;
    }
}
