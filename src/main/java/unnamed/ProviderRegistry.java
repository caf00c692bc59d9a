package unnamed;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;

/** Stand-in (Tink's EngineFactory.MAC): makes a javax.crypto.Mac by algorithm name. */
public final class ProviderRegistry {
    public static final ProviderRegistry INSTANCE = new ProviderRegistry();
    public final Factory factory = algorithm -> EngineFactory.MAC.getInstance(algorithm);

    public interface Factory {
        Object create(String algorithm) throws GeneralSecurityException;
    }
}
