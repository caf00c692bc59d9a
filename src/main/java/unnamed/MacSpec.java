package unnamed;

import javax.crypto.spec.SecretKeySpec;

/** Stand-in (Tink's PrfMac key and algorithm): what MacThreadLocal inits each thread's Mac with. */
public final class MacSpec {
    public final Object algorithm;
    public final Object keySpec;

    public MacSpec(String algorithm, SecretKeySpec keySpec) {
        this.algorithm = algorithm;
        this.keySpec = keySpec;
    }
}
