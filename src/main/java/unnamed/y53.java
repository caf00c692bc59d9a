package unnamed;

import kotlinx.serialization.SerializationException;

/** kotlinx-serialization's JsonDecodingException (obfuscated name): malformed or unsupported JSON input. */
public final class y53 extends SerializationException {
    public y53(String message) {
        super(message);
    }
}
