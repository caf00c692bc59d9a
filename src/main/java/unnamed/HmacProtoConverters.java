/*
 * Maps Tink's proto enums for hash type and output prefix onto the matching HmacParameters enums,
 * and throws GeneralSecurityException for any constant not listed.
 */
package unnamed;

import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

/** Stand-in (Tink's HmacProtoSerialization converters): proto enums to HmacParameters values. */
public final class HmacProtoConverters {
    private HmacProtoConverters() {}

    public static HmacParameters.HashType toHashType(HashType hash) throws GeneralSecurityException {
        // A null argument throws NullPointerException at the switch, before any case is tried.
        switch (hash) {
            case SHA1: return HmacParameters.HashType.SHA1;
            case SHA224: return HmacParameters.HashType.SHA224;
            case SHA256: return HmacParameters.HashType.SHA256;
            case SHA384: return HmacParameters.HashType.SHA384;
            case SHA512: return HmacParameters.HashType.SHA512;
            // Every other constant fails here, with its proto number in the message.
            default: throw new GeneralSecurityException("Unable to parse HashType: " + hash.getNumber());
        }
    }

    public static HmacParameters.Variant toVariant(OutputPrefixType prefix) throws GeneralSecurityException {
        switch (prefix) {
            case TINK: return HmacParameters.Variant.TINK;
            case CRUNCHY: return HmacParameters.Variant.CRUNCHY;
            case LEGACY: return HmacParameters.Variant.LEGACY;
            // RAW becomes NO_PREFIX, the only case whose name differs between the two enums.
            case RAW: return HmacParameters.Variant.NO_PREFIX;
            default: throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefix.getNumber());
        }
    }
}
