package unnamed;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;

/** Stand-in: key material taken from plain bytes into Tink's SecretBytes. */
public final class SecretKeyBytes {
    public final SecretBytes secret;

    public SecretKeyBytes(int kind, Bytes bytes) {
        this.secret = SecretBytes.copyFrom(bytes.toByteArray(), InsecureSecretKeyAccess.get());
    }
}
