package unnamed;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;

/** Stand-in (Tink's EngineFactory.MAC, named ProviderRegistry at MacThreadLocal in the first commit, where that name is also a Readium class): makes a javax.crypto.Mac by algorithm name. */
public final class MacProviderRegistry {
    public static final MacProviderRegistry INSTANCE = new MacProviderRegistry();
    public final Factory factory = algorithm -> EngineFactory.MAC.getInstance(algorithm);

    public interface Factory {
        Object create(String algorithm) throws GeneralSecurityException;
    }
}
