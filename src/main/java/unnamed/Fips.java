package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

/** Stand-in (Tink's FIPS checks): kind 2 asks for an algorithm outside FIPS, else BoringCrypto is needed. */
public final class Fips {
    private Fips() {}

    public static boolean isFipsMode(int kind) {
        return kind == 2
                ? TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()
                : TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible();
    }
}
