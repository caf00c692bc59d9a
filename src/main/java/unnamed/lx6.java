package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** Written from its implementer (CompatApi; Tink's EngineWrapper for Cipher): an engine by algorithm, from provider or the default lookup. */
public interface lx6 {
    Object l(String algorithm, Provider provider) throws GeneralSecurityException;
}
