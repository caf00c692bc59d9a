/*
 * Static helpers that each build a message by appending the prefix and then the arguments in
 * order, and then throw one exception. The checked IOException, FileNotFoundException and
 * GeneralSecurityException variants are rethrown through sneakyThrow and need no throws clause;
 * the exception is throwGeneralSecurityFormatted, which declares it. The same class serves as an
 * HMAC primitive factory that reports itself as not FIPS-compatible, and as a parser that turns a
 * serialized HmacKey proto into an HmacKey.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.util.Bytes;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ExceptionThrower implements PrimitiveFactory, FipsAware, ProtoKeyParser {

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * The arguments follow "Fragment " with no separator. For example, ("A", 1) gives "Fragment
     * A1".
     */
    public static void throwFragmentError(Object first, Object second) {
        throw new FragmentException("Fragment " + first + second);
    }

    /**
     * The prefix comes first in the message even though it is the last parameter. For example,
     * ("a", "b", "x:") gives "x:ab".
     */
    public static void throwIllegalStateWithPrefix(Object first, Object second, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    /**
     * Because the exception is not declared, callers can catch it only as Exception or Throwable.
     * Java rejects a catch of FileNotFoundException here.
     */
    public static void throwFileNotFound(Object value, String prefix) {
        try {
            throw new FileNotFoundException(new StringBuilder(prefix).append(value).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * suffix is appended as a single char. For example, prefix "bad ", value "v" and suffix 46
     * give "bad v.".
     */
    public static void throwIllegalArgumentWithChar(Object value, String prefix, int suffix) {
        String message = new StringBuilder(prefix).append(value).append((char) suffix).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalArgumentWithInt(String prefix, int value) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Message is prefix, first, second, third. It leaves as an undeclared IOException.
     */
    public static void throwIoExceptionFormatted(String prefix, Object first, Object second, Object third) {
        try {
            throw new IOException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same message layout as throwIllegalArgumentJoinedChar: prefix, the three values, then suffix
     * as a char.
     */
    public static void throwIllegalArgumentFormattedChar(String prefix, Object first, Object second, Object third, int suffix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append((char) suffix)
                .toString());
    }

    /**
     * The given cause is kept on the SecurityException.
     */
    public static void throwSecurityException(String prefix, Object value, Throwable cause) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new SecurityException(message, cause);
    }

    public static void throwRuntime(Throwable cause) {
        throw new RuntimeException(cause);
    }

    /**
     * The prefix is the last parameter but leads the message.
     */
    public static void throwAssertionFormatted(Object first, Object second, String prefix) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new AssertionError(message);
    }

    /**
     * Produces the same message and exception type as throwTinkExceptionWithPrefix.
     */
    public static void throwTinkExceptionFormatted(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new TinkBugException(message);
    }

    public static void throwIoException(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalArgumentJoined(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentJoinedChar(String prefix, Object first, Object second, Object third, int suffix) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append((char) suffix).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwTinkExceptionWithPrefix(Object value, String prefix) {
        throw new TinkBugException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Leaves as an undeclared checked GeneralSecurityException.
     */
    public static void throwGeneralSecurity(String message) {
        try {
            throw new GeneralSecurityException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike throwGeneralSecurity, this one declares the checked exception, so callers must handle
     * it.
     */
    public static void throwGeneralSecurityFormatted(Object value, String prefix) throws GeneralSecurityException {
        throw new GeneralSecurityException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalStateFormatted(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    public static void throwAssertionWithPrefix(Object value, String prefix) {
        throw new AssertionError(new StringBuilder(prefix).append(value).toString());
    }

    @Override
    public Object createPrimitive(Key key) {
        // A key that is not a mac HmacKey fails this cast with ClassCastException.
        com.google.crypto.tink.mac.HmacKey hmacKey = (com.google.crypto.tink.mac.HmacKey) key;
        HmacPrimitive primitive = new HmacPrimitive();
        // The primitive is returned only when Fips.isFipsMode(2) returns true. Otherwise
        // throwGeneralSecurity throws, so the following null is never reached.
        if (Fips.isFipsMode(2)) {
            return primitive;
        }
        throwGeneralSecurity("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        return null;
    }

    @Override
    public boolean isFipsCompatible() {
        return false;
    }

    @Override
    public Key parseKey(ProtoKeySerialization serialized) throws GeneralSecurityException {
        // Only this exact type URL is parsed. Any other URL is passed to Logger2.error and null is
        // returned.
        if (((String) serialized.typeUrl).equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            try {
                HmacKey protoKey = HmacKey.parseFrom((ByteString) serialized.value, ExtensionRegistryLite.getEmptyRegistry());
                // Every version other than 0 is refused. That GeneralSecurityException is not
                // matched by the catch below and propagates unchanged.
                if (protoKey.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                // Each field is cleared first. The variant starts as NO_PREFIX and is then
                // overwritten from the serialization's output prefix type.
                ParamsBuilder builder = new ParamsBuilder(11, false);
                builder.keySize = null;
                builder.tagSize = null;
                builder.hashType = null;
                builder.variant = HmacParameters.Variant.NO_PREFIX;
                // Key size is the length of the raw key bytes. For example, a 32-byte key value
                // gives keySize 32.
                builder.keySize = protoKey.getKeyValue().size();
                builder.tagSize = protoKey.getParams().getTagSize();
                builder.hashType = HmacProtoConverters.toHashType(protoKey.getParams().getHash());
                builder.variant = HmacProtoConverters.toVariant((OutputPrefixType) serialized.outputPrefixType);
                HmacParameters parameters = builder.build();
                KeyBuilder keyBuilder = new KeyBuilder(16, false);
                keyBuilder.keyBytes = null;
                keyBuilder.idRequirement = null;
                keyBuilder.parameters = parameters;
                byte[] keyValue = protoKey.getKeyValue().toByteArray();
                keyBuilder.keyBytes = new SecretKeyBytes(24, Bytes.copyFrom(keyValue));
                // Taken straight from the serialization; as an Integer it may be null.
                keyBuilder.idRequirement = (Integer) serialized.idRequirement;
                return keyBuilder.build();
            } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                throwGeneralSecurity("Parsing HmacKey failed");
                return null;
            }
        }
        Logger2.error("Wrong type URL in call to HmacProtoSerialization.parseKey");
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
