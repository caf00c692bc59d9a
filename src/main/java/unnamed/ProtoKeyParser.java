package unnamed;

import java.security.GeneralSecurityException;

/** Stand-in (Tink's KeyParser): turns a proto key serialization into a key object. */
public interface ProtoKeyParser {
    com.google.crypto.tink.Key parseKey(ProtoKeySerialization serialized) throws GeneralSecurityException;
}
