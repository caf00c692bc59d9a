package unnamed;

import java.security.Provider;

/** Written from its implementor (ContentNotificationHelper): makes a JCA engine of an algorithm, from a provider or the default lookup (Tink's EngineWrapper). */
public interface ResourceLoader {
    Object getInstance(String algorithm, Provider provider) throws Exception;
}
