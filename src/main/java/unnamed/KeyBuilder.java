/*
 * Collects HMAC parameters, key bytes and an optional ID requirement in public fields, then
 * assembles a Tink HmacKey from them in build.
 */
package unnamed;

import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.HmacParameters;

import java.security.GeneralSecurityException;

/** Stand-in (Tink's HmacKey.Builder with open fields): builds the HmacKey from the fields set. */
public final class KeyBuilder {
    public SecretKeyBytes keyBytes;
    public Integer idRequirement;
    public HmacParameters parameters;

    public KeyBuilder(int kind, boolean unused) {
    }

    public HmacKey build() throws GeneralSecurityException {
        // Parameters and key material are both required; the ID requirement may stay null and is
        // handed to Tink's builder as is.
        if (parameters == null || keyBytes == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        return HmacKey.builder().setParameters(parameters).setKeyBytes(keyBytes.secret)
                .setIdRequirement(idRequirement).build();
    }
}
