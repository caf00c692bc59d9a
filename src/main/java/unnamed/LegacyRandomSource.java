package unnamed;

import java.util.Random;

/** kotlin's FallbackThreadLocalRandom: one java.util.Random per thread, for SDK levels below 34. */
public final class LegacyRandomSource extends RandomAdapter {
    private final ThreadLocal<Random> perThread = ThreadLocal.withInitial(Random::new);

    @Override
    public Random getRandom() {
        return perThread.get();
    }
}
