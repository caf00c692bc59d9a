/*
 * Builds serialized Tink HmacKey protos with a chosen version, a SHA256 hash, a 16-byte tag and a
 * 32-byte key value. Each is passed to ExceptionThrower.parseKey inside a ProtoKeySerialization
 * under the HmacKey type URL. A version 0 key with the TINK output prefix and id 7 must parse to
 * an HmacKey with those parameters, and a version 1 key must be rejected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

import java.security.GeneralSecurityException;

import org.junit.Test;

public class HmacKeyParsingTest {
    private static final String URL = "type.googleapis.com/google.crypto.tink.HmacKey";

    private static ByteString proto(int version) {
        return com.google.crypto.tink.proto.HmacKey.newBuilder().setVersion(version)
                .setParams(HmacParams.newBuilder().setHash(HashType.SHA256).setTagSize(16))
                .setKeyValue(ByteString.copyFrom(new byte[32])).build().toByteString();
    }

    @Test
    public void parsesTinkPrefixedKey() throws Exception {
        HmacKey key = (HmacKey) new ExceptionThrower().parseKey(
                new ProtoKeySerialization(URL, proto(0), OutputPrefixType.TINK, 7));
        HmacParameters params = key.getParameters();
        assertEquals(32, params.getKeySizeBytes());
        assertEquals(16, params.getCryptographicTagSizeBytes());
        assertEquals(HmacParameters.HashType.SHA256, params.getHashType());
        assertEquals(HmacParameters.Variant.TINK, params.getVariant());
        // The TINK prefix makes the key require an id, so the serialization's 7 comes back as the
        // id requirement.
        assertEquals(Integer.valueOf(7), key.getIdRequirementOrNull());
    }

    @Test
    public void rejectsNonZeroVersion() {
        try {
            // RAW keys carry no id requirement, so the id is null here, and the failure comes from
            // the version alone.
            new ExceptionThrower().parseKey(new ProtoKeySerialization(URL, proto(1), OutputPrefixType.RAW, null));
            fail();
        } catch (GeneralSecurityException expected) {
            assertEquals("Only version 0 keys are accepted", expected.getMessage());
        }
    }
}
