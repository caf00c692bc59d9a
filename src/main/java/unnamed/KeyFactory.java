package unnamed;

import java.security.GeneralSecurityException;

/** Written from its caller (ReaderWrapper.serializeKey; Tink's KeyTypeManager.KeyFactory): makes new keys from a key format. */
public interface KeyFactory {
    ProtoMessage parseKeyFormat(ByteSequence serializedFormat) throws ProtoFormatException;

    void validateKeyFormat(ProtoMessage format) throws GeneralSecurityException;

    ProtoMessage createKey(ProtoMessage format) throws GeneralSecurityException;
}
