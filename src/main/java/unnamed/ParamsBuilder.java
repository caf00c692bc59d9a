/*
 * Collects an HMAC key size, tag size, hash type and variant in open fields, then turns them into
 * Tink HmacParameters once all four are set.
 */
package unnamed;

import com.google.crypto.tink.mac.HmacParameters;

import java.security.GeneralSecurityException;

/** Stand-in (Tink's HmacParameters.Builder with open fields): builds HmacParameters from the fields set. */
public final class ParamsBuilder {
    public Integer keySize;
    public Integer tagSize;
    public HmacParameters.HashType hashType;
    public HmacParameters.Variant variant;

    /**
     * Neither argument is stored or read, so every field starts null.
     */
    public ParamsBuilder(int kind, boolean unused) {
    }

    /**
     * Checks run in the order key size, tag size, hash type, then variant, so the message names
     * the first unset field. Tink's builder can still reject the combined values.
     */
    public HmacParameters build() throws GeneralSecurityException {
        if (keySize == null) throw new GeneralSecurityException("key size is not set");
        if (tagSize == null) throw new GeneralSecurityException("tag size is not set");
        if (hashType == null) throw new GeneralSecurityException("hash type is not set");
        if (variant == null) throw new GeneralSecurityException("variant is not set");
        return HmacParameters.builder().setKeySizeBytes(keySize).setTagSizeBytes(tagSize)
                .setHashType(hashType).setVariant(variant).build();
    }
}
