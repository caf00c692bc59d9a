package unnamed;

import java.security.Provider;

/** Written from its implementer (BookUtils; Tink's EngineWrapper for Signature): a signature engine by algorithm, from a provider or the default lookup. */
public interface Extension {
    Object createSignature(String algorithm, Provider provider);
}
