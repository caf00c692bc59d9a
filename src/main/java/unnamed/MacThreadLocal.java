/*
 * Hands each thread its own Mac, built lazily on that thread's first get and then reused for later
 * calls on the same thread. Each Mac uses the spec's algorithm and is initialized with the spec's
 * key.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class MacThreadLocal extends ThreadLocal {
    public final MacSpec spec;

    public MacThreadLocal(MacSpec macSpec) {
        this.spec = macSpec;
    }

    @Override
    public final Object initialValue() {
        MacSpec spec = this.spec;
        try {
            MacProviderRegistry registry = MacProviderRegistry.INSTANCE;
            String algorithm = (String) spec.algorithm;
            // The Mac is created by name through the registry's factory rather than by
            // Mac.getInstance.
            Mac mac = (Mac) registry.factory.create(algorithm);
            mac.init((SecretKeySpec) spec.keySpec);
            return mac;
        } catch (GeneralSecurityException e) {
            // Wrapping the checked exception lets initialValue keep the ThreadLocal signature, so
            // a bad algorithm or key surfaces from get as an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
