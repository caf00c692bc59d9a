package unnamed;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Every method works only from its arguments and static state, so the fifteen shared instances
 * below behave alike and differ only in identity.
 */
public class FileTextReader implements ByteRangeCopier, ScaleStrategy, ValueExpectation, DefaultMethodSupport,
        TextPreviewReader, DeclarationEquivalence {
    /**
     * readFileText reads the file in 64 KB pieces (65,536 bytes); a multi-byte character cut at a
     * piece boundary is carried over to the next piece rather than decoded early.
     */
    private static final int CHUNK_SIZE = 64 * 1024;
    /**
     * Ceiling on decoded length in chars, 12 × 1,048,576 = 12,582,912; it is checked before each
     * chunk is appended, so the builder never exceeds it.
     */
    private static final int MAX_CHARS = 12 * 1024 * 1024;
    /**
     * Ceiling on raw file size, 10,485,760 bytes; a file of exactly that size passes, and one byte
     * more is rejected as soon as the read that crosses it returns.
     */
    private static final int MAX_FILE_BYTES = 10 * 1024 * 1024;
    /**
     * readPreview returns at most this many chars from the start of the decoded text.
     */
    private static final int PREVIEW_CHARS = 2400;
    /**
     * Most lines allowed; lineCount starts at 1 and adds one per line feed, so 200,000 lines need
     * 199,999 line feeds and one more fails.
     */
    private static final int MAX_LINES = 200_000;

    // Shared instances, each handed to a different caller
    public static final FileTextReader FIRST = new FileTextReader();
    public static final FileTextReader SECOND = new FileTextReader();
    public static final FileTextReader THIRD = new FileTextReader();
    public static final FileTextReader FOURTH = new FileTextReader();
    public static final FileTextReader FIFTH = new FileTextReader();
    public static final FileTextReader SIXTH = new FileTextReader();
    public static final FileTextReader SEVENTH = new FileTextReader();
    public static final FileTextReader EIGHTH = new FileTextReader();
    public static final FileTextReader NINTH = new FileTextReader();
    public static final FileTextReader TENTH = new FileTextReader();
    public static final FileTextReader ELEVENTH = new FileTextReader();
    public static final FileTextReader TWELFTH = new FileTextReader();
    public static final FileTextReader THIRTEENTH = new FileTextReader();
    public static final FileTextReader FOURTEENTH = new FileTextReader();
    public static final FileTextReader FIFTEENTH = new FileTextReader();

    /**
     * Always builds a fresh entry and stores it under javaName, replacing any earlier entry for
     * that exact name; unlike forJavaName it tries no TLS_/SSL_ fallback.
     */
    public static final CipherSuiteEntry register(FileTextReader owner, String javaName) {
        CipherSuiteEntry entry = new CipherSuiteEntry(javaName);
        CipherSuiteEntry.registry.put(javaName, entry);
        return entry;
    }

    // Returns how many leading bytes form complete, well-formed characters in the given encoding
    public static int validLength(byte[] bytes, TextCharset textCharset, boolean atEnd) throws CharsetException {
        // offset always sits on a character boundary; each pass sizes the character starting
        // there, checks whatever of it is already buffered, then advances past it or stops. A
        // character whose bytes run past the buffer ends the scan at its start, or throws when
        // atEnd says no more bytes will arrive.
        int offset = 0;
        while (offset < bytes.length) {
            int remaining = bytes.length - offset;
            int ordinal = textCharset.ordinal();
            int step;
            // Ordinal 0 is UTF-8, as readFileText maps it. Lead bytes below 128 stand alone;
            // 194-223, 224-239 and 240-244 start two-, three- and four-byte sequences; any other
            // lead, including stray continuation bytes 128-191 and the overlong leads 192-193, is
            // rejected at once.
            if (ordinal == 0) {
                int lead = bytes[offset] & 255;
                step = 1;
                if (lead >= 128) {
                    step = (194 <= lead && lead < 224) ? 2 : (224 <= lead && lead < 240) ? 3 : (240 <= lead && lead < 245) ? 4 : 0;
                    if (step == 0) {
                        throw new CharsetException();
                    }
                }
                // Continuation bytes are checked only once the whole sequence is buffered; a cut
                // sequence falls through to the remaining >= step test below. Example: bytes 65,
                // 228, 184 with atEnd false return 1, leaving 228 184 for the next chunk.
                if (remaining >= step && step > 1) {
                    for (int index = offset + 1; index < offset + step; index++) {
                        int continuation = bytes[index] & 255;
                        if (128 > continuation || continuation >= 192) {
                            throw new CharsetException();
                        }
                    }
                    // Second-byte limits reject forms UTF-8 forbids: after 224 it must be at least
                    // 160 (no overlong three-byte codes), after 237 below 160 (no surrogates),
                    // after 240 at least 144 (no overlong four-byte codes), and after 244 below
                    // 144 (nothing past U+10FFFF).
                    if (step != 3) {
                        if (step == 4) {
                            int second = bytes[offset + 1] & 255;
                            if ((lead == 240 && second < 144) || (lead == 244 && second >= 144)) {
                                throw new CharsetException();
                            }
                        }
                    } else {
                        int second = bytes[offset + 1] & 255;
                        if ((lead == 224 && second < 160) || (lead == 237 && second >= 160)) {
                            throw new CharsetException();
                        }
                    }
                }
            } else if (ordinal == 1 || ordinal == 2) {
                // Ordinals 1 and 2 are UTF-16 little- and big-endian. Fewer than two bytes left
                // means half a code unit, kept for the next chunk or an error at end of input.
                if (remaining < 2) {
                    if (atEnd) {
                        throw new CharsetException();
                    }
                    return offset;
                }
                // Assembles the 16-bit unit in the chosen byte order; bytes 65 0 give 65 ('A') for
                // UTF16_LE and 16640 for big-endian.
                int code = textCharset == TextCharset.UTF16_LE ? (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8) : ((bytes[offset] & 255) << 8) | (bytes[offset + 1] & 255);
                // A low surrogate (56320-57343) with no high surrogate before it is malformed.
                if (56320 <= code && code < 57344) {
                    throw new CharsetException();
                }
                // A high surrogate (55296-56319) needs a following low surrogate, making the
                // character four bytes; the partner is checked only when already buffered,
                // otherwise the remaining >= step test below defers or rejects it.
                if (55296 <= code && code < 56320) {
                    step = 4;
                    if (remaining >= 4) {
                        int low = textCharset == TextCharset.UTF16_LE ? (bytes[offset + 2] & 255) | ((bytes[offset + 3] & 255) << 8) : ((bytes[offset + 2] & 255) << 8) | (bytes[offset + 3] & 255);
                        if (56320 > low || low >= 57344) {
                            throw new CharsetException();
                        }
                    }
                } else {
                    step = 2;
                }
            } else if (ordinal == 3) {
                // Ordinal 3 is GB18030. Bytes up to 127 stand alone; other leads must be 129-254,
                // and the second byte picks the form: a digit 48-57 starts a four-byte sequence,
                // while 64-254 except 127 ends a two-byte one.
                int lead = bytes[offset] & 255;
                if (lead > 127) {
                    if (129 > lead || lead >= 255) {
                        throw new CharsetException();
                    }
                    if (remaining < 2) {
                        if (atEnd) {
                            throw new CharsetException();
                        }
                        return offset;
                    }
                    int second = bytes[offset + 1] & 255;
                    if (48 <= second && second < 58) {
                        step = 4;
                        // The four-byte form is lead, digit, lead-range byte, digit, such as 129
                        // 48 129 48; bytes three and four are checked only once buffered.
                        if (remaining >= 4) {
                            int third = bytes[offset + 2] & 255;
                            int fourth = bytes[offset + 3] & 255;
                            if (129 > third || third >= 255 || 48 > fourth || fourth >= 58) {
                                throw new CharsetException();
                            }
                        }
                    } else {
                        if (64 > second || second >= 255 || second == 127) {
                            throw new CharsetException();
                        }
                        step = 2;
                    }
                } else {
                    step = 1;
                }
            } else {
                Errors.throwNoBranch();
                return 0;
            }
            // The whole character is present, so step past it; otherwise it is a truncated tail,
            // which is an error at end of input and the returned boundary before that.
            if (remaining >= step) {
                offset += step;
                continue;
            }
            if (atEnd) {
                throw new CharsetException();
            }
            break;
        }
        // Reached when the scan consumes every byte as complete characters, so the full length
        // comes back.
        return offset;
    }

    /**
     * Converts each element through createConstant with no module and drops elements it maps to
     * null, such as values of unsupported types. With a module the array gets that module's
     * built-in primitive array type for kind; without one it carries a ConstantLambdas for kind
     * instead.
     */
    public static ArrayConstant createArrayValue(List values, ModuleContext module, PrimitiveKind kind) {
        Iterable items = CollectionUtils.toIterable(values);
        ArrayList constants = new ArrayList<>();
        for (Object item : items) {
            Constant constant = createConstant(null, item);
            if (constant != null) {
                constants.add(constant);
            }
        }
        if (module != null) {
            return new TypedArrayConstant(constants, module.builtIns().primitiveArrayType(kind));
        }
        return new ArrayConstant(constants, new ConstantLambdas(10, kind));
    }

    /**
     * Boxed primitives and strings become matching scalar constants; primitive arrays become array
     * constants through createArrayValue, keeping module; null becomes NullConstant; any other
     * type returns null, which createArrayValue uses to skip the element.
     */
    public static Constant createConstant(ModuleNode module, Object value) {
        if (value instanceof Byte) {
            return new ByteConstant(((Number) value).byteValue());
        }
        if (value instanceof Short) {
            return new ShortConstant(((Number) value).shortValue());
        }
        if (value instanceof Integer) {
            return new IntConstant(((Number) value).intValue());
        }
        if (value instanceof Long) {
            return new LongConstant(((Number) value).longValue());
        }
        if (value instanceof Character) {
            return new CharConstant((Character) value);
        }
        if (value instanceof Float) {
            return new ScalarConstant(((Number) value).floatValue());
        }
        if (value instanceof Double) {
            return new ScalarConstant(((Number) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new ScalarConstant((Boolean) value);
        }
        if (value instanceof String) {
            return new StringConstant((String) value);
        }
        // Starting list for byte, short, char and double arrays: a zero-length array leaves it as
        // ew1.l, a one-element array uses a singleton list and longer arrays are boxed element by
        // element.
        List values = ew1.l;
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (bytes.length != 0) {
                if (bytes.length != 1) {
                    ArrayList list = new ArrayList<>(bytes.length);
                    values = list;
                    for (int index = 0; index < bytes.length; index++) {
                        list.add(Byte.valueOf(bytes[index]));
                    }
                } else {
                    values = ListFactory.singletonList(bytes[0]);
                }
            }
            return createArrayValue(values, module, PrimitiveKind.BYTE);
        }
        if (value instanceof short[]) {
            short[] shorts = (short[]) value;
            if (shorts.length != 0) {
                if (shorts.length != 1) {
                    ArrayList list = new ArrayList<>(shorts.length);
                    values = list;
                    for (int index = 0; index < shorts.length; index++) {
                        list.add(Short.valueOf(shorts[index]));
                    }
                } else {
                    values = ListFactory.singletonList(shorts[0]);
                }
            }
            return createArrayValue(values, module, PrimitiveKind.SHORT);
        }
        // int, long, float and boolean arrays are converted by ArrayUtil helpers instead of the
        // inline boxing used for the other element types.
        if (value instanceof int[]) {
            return createArrayValue(ArrayUtil.toIntList((int[]) value), module, PrimitiveKind.INT);
        }
        if (value instanceof long[]) {
            return createArrayValue(ArrayUtil.toLongList((long[]) value), module, PrimitiveKind.LONG);
        }
        if (value instanceof char[]) {
            char[] chars = (char[]) value;
            if (chars.length != 0) {
                if (chars.length != 1) {
                    ArrayList list = new ArrayList<>(chars.length);
                    values = list;
                    for (int index = 0; index < chars.length; index++) {
                        list.add(Character.valueOf(chars[index]));
                    }
                } else {
                    values = ListFactory.singletonList(chars[0]);
                }
            }
            return createArrayValue(values, module, PrimitiveKind.CHAR);
        }
        if (value instanceof float[]) {
            return createArrayValue(ArrayUtil.toFloatList((float[]) value), module, PrimitiveKind.FLOAT);
        }
        if (value instanceof double[]) {
            double[] doubles = (double[]) value;
            if (doubles.length != 0) {
                if (doubles.length != 1) {
                    ArrayList list = new ArrayList<>(doubles.length);
                    values = list;
                    for (int index = 0; index < doubles.length; index++) {
                        list.add(Double.valueOf(doubles[index]));
                    }
                } else {
                    values = ListFactory.singletonList(doubles[0]);
                }
            }
            return createArrayValue(values, module, PrimitiveKind.DOUBLE);
        }
        if (value instanceof boolean[]) {
            return createArrayValue(ArrayUtil.toBooleanList((boolean[]) value), module, PrimitiveKind.BOOLEAN);
        }
        // Tested after all instanceof checks, since none of them matches null.
        if (value == null) {
            return new NullConstant(null);
        }
        return null;
    }

    /**
     * Wraps readFileText so that any CharsetException, whether from validLength, decodeBytes or
     * the surrogate check, reaches the caller as one BackupException asking for another encoding;
     * every other exception, BackupException included, passes through unchanged.
     */
    public static String readTextFile(FileTextReader reader, File file, TextCharset encoding) {
        try {
            return readFileText(file, encoding);
        } catch (Exception e) {
            // readFileText rethrows CharsetException through sneakyThrow without wrapping it, so
            // this instanceof test still sees it.
            if (!(e instanceof CharsetException)) {
                throw e;
            }
            throw new BackupException(LocaleSettings.prefersEnglish()
                ? "This encoding can't read the whole file. Choose another encoding."
                : "\u8fd9\u79cd\u7f16\u7801\u65e0\u6cd5\u5b8c\u6574\u8bfb\u53d6\u6587\u4ef6\uff0c\u8bf7\u9009\u62e9\u5176\u4ed6\u7f16\u7801\u3002", false, null, 6);
        }
    }

    // Decodes behind a known leading 'A' and strips it again
    public static String decodeBytes(byte[] bytes, TextCharset textCharset, Charset charset) throws CharsetException {
        // The prefix is 'A' in the same encoding: byte 65 for UTF-8 and GB18030, 65 0 for UTF-16LE
        // and 0 65 for UTF-16BE. Decoding it with the chunk and then requiring the text to begin
        // with 'A' confirms the prefix came out as one character, so what follows substring(1) is
        // exactly the chunk's text.
        byte[] prefix;
        int ordinal = textCharset.ordinal();
        if (ordinal == 0) {
            prefix = new byte[]{65};
        } else if (ordinal == 1) {
            prefix = new byte[]{65, 0};
        } else if (ordinal == 2) {
            prefix = new byte[]{0, 65};
        } else if (ordinal == 3) {
            prefix = new byte[]{65};
        } else {
            Errors.throwNoBranch();
            return null;
        }
        byte[] decoded = new byte[prefix.length + bytes.length];
        System.arraycopy(prefix, 0, decoded, 0, prefix.length);
        System.arraycopy(bytes, 0, decoded, prefix.length, bytes.length);
        // Malformed and unmappable input are both reported rather than replaced, so a bad byte
        // surfaces as CharsetException instead of a replacement character.
        CharsetDecoder onMalformedInput = charset.newDecoder().onMalformedInput(CodingErrorAction.REPORT);
        CharsetDecoder onUnmappableCharacter = onMalformedInput.onUnmappableCharacter(CodingErrorAction.REPORT);
        CharBuffer chars;
        try {
            chars = onUnmappableCharacter.decode(ByteBuffer.wrap(decoded));
        } catch (Exception e) {
            throw new CharsetException();
        }
        String text = chars.toString();
        // Empty output or a first char other than 'A' means the prefix did not decode on its own,
        // which counts as an encoding failure.
        if (text.length() == 0 || text.charAt(0) != 'A') {
            throw new CharsetException();
        }
        return text.substring(1);
    }

    /**
     * IOException from opening or closing and CharsetException from validation leave unwrapped
     * through sneakyThrow; the size, emptiness, content and line rules all raise BackupException.
     */
    public static String readFileText(File file, TextCharset encoding) {
        try {
            // A missing path or a directory fails before any stream is opened.
            if (!file.isFile()) {
                throw new BackupException(LocaleSettings.prefersEnglish() ? "This text can't be read right now" : "\u6587\u672c\u6682\u65f6\u65e0\u6cd5\u8bfb\u53d6", false, null, 6);
            }
            int ordinal = encoding.ordinal();
            Charset charset;
            if (ordinal == 0) {
                charset = java.nio.charset.StandardCharsets.UTF_8;
            } else if (ordinal == 1) {
                charset = java.nio.charset.StandardCharsets.UTF_16LE;
            } else if (ordinal == 2) {
                charset = java.nio.charset.StandardCharsets.UTF_16BE;
            } else if (ordinal == 3) {
                charset = Charset.forName("GB18030");
            } else {
                Errors.throwNoBranch();
                return null;
            }
            // bytes is the reusable read buffer; bytesToDecode holds read bytes not yet decoded,
            // an incomplete character between chunks plus the newest read; sb collects decoded
            // text.
            byte[] bytes = new byte[CHUNK_SIZE];
            byte[] bytesToDecode = new byte[0];
            StringBuilder sb = new StringBuilder();
            FileInputStream fileInputStream = new FileInputStream(file);
            int totalBytes = 0;
            try {
                boolean skipBom = true;
                while (true) {
                    // Checked once per chunk, so an interrupted thread stops within one 64 KB read
                    // and leaves through the cleanup catch below.
                    if (Thread.currentThread().isInterrupted()) {
                        throw new CancellationException("Interrupted");
                    }
                    int len;
                    try {
                        len = fileInputStream.read(bytes, 0, bytes.length);
                    } catch (Exception e) {
                        String message;
                        if (LocaleSettings.current().isEnglish()) {
                            message = "Reading the text was interrupted. Choose the original file again.";
                        } else {
                            message = "\u6587\u672c\u8bfb\u53d6\u4e2d\u65ad\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u539f\u6587\u4ef6\u3002";
                        }
                        throw new BackupException(message, false, null, 6);
                    }
                    // read returns -1 at end of stream; a zero-length read leaves atEnd false and
                    // adds nothing, so the loop simply reads again.
                    boolean atEnd = len < 0;
                    if (len > 0) {
                        totalBytes += len;
                        // The total is checked before the bytes are kept, so an oversized file
                        // fails on the read that crosses 10 MB without decoding it.
                        if (totalBytes > MAX_FILE_BYTES) {
                            throw new BackupException(LocaleSettings.current().isEnglish() ? "TXT files are limited to 10 MB" : "TXT \u6682\u652f\u6301 10 MB \u4ee5\u5185\u7684\u6587\u4ef6", false, null, 6);
                        }
                        // New bytes go after any undecoded tail from the last pass, so a character
                        // split across reads is decoded whole.
                        byte[] resultBytes = new byte[bytesToDecode.length + len];
                        System.arraycopy(bytesToDecode, 0, resultBytes, 0, bytesToDecode.length);
                        System.arraycopy(bytes, 0, resultBytes, bytesToDecode.length, len);
                        bytesToDecode = resultBytes;
                    }
                    // Strip a leading byte order mark once enough bytes are buffered
                    if (skipBom && (bytesToDecode.length >= 4 || atEnd)) {
                        // Waiting for four bytes, or the end, lets the longest mark (three bytes)
                        // be compared in full; until then the decode block is skipped and the loop
                        // reads more.
                        int bomOrdinal = encoding.ordinal();
                        byte[] bom;
                        if (bomOrdinal == 0) {
                            bom = new byte[]{-17, -69, -65};
                        } else if (bomOrdinal == 1) {
                            bom = new byte[]{-1, -2};
                        } else if (bomOrdinal == 2) {
                            bom = new byte[]{-2, -1};
                        } else if (bomOrdinal == 3) {
                            // GB18030 has no mark here, so nothing is stripped for it.
                            bom = new byte[0];
                        } else {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // A buffer shorter than its mark is left as is, and a non-matching prefix
                        // is kept and decoded as text.
                        if (bom.length != 0 && bytesToDecode.length >= bom.length) {
                            boolean matches = true;
                            for (int index = 0; index < bom.length; index++) {
                                if (bytesToDecode[index] != bom[index]) {
                                    matches = false;
                                    break;
                                }
                            }
                            if (matches) {
                                bytesToDecode = ArrayUtil.copyOfRange(bytesToDecode, bom.length, bytesToDecode.length);
                            }
                        }
                        // Runs once: later chunks never strip a mark.
                        skipBom = false;
                    }
                    if (!skipBom) {
                        // Only the prefix of whole characters is decoded; at end of input
                        // validLength throws on a trailing fragment instead of returning short.
                        // Example: 65,536 UTF-8 bytes ending in the first two bytes of a
                        // three-byte character give repairEnd 65,534, and those two bytes wait for
                        // the next read.
                        int repairEnd = validLength(bytesToDecode, encoding, atEnd);
                        if (repairEnd > 0) {
                            byte[] validBytes = ArrayUtil.copyOfRange(bytesToDecode, 0, repairEnd);
                            String chunk = decodeBytes(validBytes, encoding, charset);
                            int length = chunk.length() + sb.length();
                            // Length in chars is checked before appending, so sb never passes
                            // MAX_CHARS.
                            if (length > MAX_CHARS) {
                                throw new BackupException(LocaleSettings.current().isEnglish() ? "The decoded TXT is too large. Split it and import again." : "TXT \u89e3\u7801\u540e\u7684\u5185\u5bb9\u8fc7\u5927\uff0c\u8bf7\u62c6\u5206\u540e\u5bfc\u5165\u3002", false, null, 6);
                            }
                            sb.append(chunk);
                            bytesToDecode = ArrayUtil.copyOfRange(bytesToDecode, repairEnd, bytesToDecode.length);
                        }
                        // By this point the final validLength call has either consumed every byte
                        // or thrown.
                        if (atEnd) {
                            break;
                        }
                    }
                }
            } catch (Throwable e) {
                // On any failure, including CancellationException and BackupException, the stream
                // and the failure go to ObjectUtils.closeFinally before the rethrow; the normal
                // path closes the stream just below.
                ObjectUtils.closeFinally(fileInputStream, e);
                throw e;
            }
            fileInputStream.close();
            // A zero-byte file is rejected here. A file holding only a byte order mark passes,
            // since totalBytes counts raw bytes, and fails the readable-text check instead.
            if (totalBytes <= 0) {
                throw new BackupException(LocaleSettings.prefersEnglish() ? "The chosen text is empty" : "\u6240\u9009\u6587\u672c\u662f\u7a7a\u7684", false, null, 6);
            }
            String result = sb.toString();
            boolean hasReadableText = false;
            int lineCount = 1;
            int index = 0;
            // Walks by code point; a surrogate still present here is unpaired and is treated as an
            // encoding failure like the other CharsetExceptions.
            while (index < result.length()) {
                int ch = result.codePointAt(index);
                index += Character.charCount(ch);
                if (55296 <= ch && ch < 57344) {
                    throw new CharsetException();
                }
                if (ch == 10) {
                    lineCount++;
                }
                // Codes 9-13 (tab through carriage return) and 26 are allowed but not readable.
                // Other code points below 32 and the noncharacters 65534 and 65535 raise the
                // control-character error; everything else is allowed.
                if ((9 <= ch && ch < 14) || ch == 26) {
                    continue;
                } else if (32 <= ch && ch != 65534 && ch != 65535) {
                    // Code points in this list are spaces of various widths; neither they nor
                    // anything Character.isWhitespace accepts marks the text as readable, so a
                    // file of only spaces and line breaks is rejected below.
                    if (ch != 26 && ((9 > ch || ch >= 14) && ch != 32 && ch != 133 && ch != 160 && ch != 5760 && (8192 > ch || ch >= 8203) && ch != 8232 && ch != 8233 && ch != 8239 && ch != 8287 && ch != 12288)) {
                        if (!Character.isWhitespace(ch)) {
                            hasReadableText = true;
                        }
                    }
                } else {
                    throw new BackupException(LocaleSettings.prefersEnglish() ? "This file contains control characters that can't be read as text. Check the original file." : "\u8fd9\u4efd\u6587\u4ef6\u542b\u6709\u65e0\u6cd5\u4f5c\u4e3a\u6587\u672c\u8bfb\u53d6\u7684\u63a7\u5236\u5b57\u7b26\uff0c\u8bf7\u68c0\u67e5\u539f\u6587\u4ef6\u3002", false, null, 6);
                }
            }
            if (!hasReadableText) {
                throw new BackupException(LocaleSettings.prefersEnglish() ? "This TXT has no readable text" : "\u8fd9\u4efd TXT \u6ca1\u6709\u53ef\u9605\u8bfb\u7684\u6587\u5b57", false, null, 6);
            }
            // The line rule is applied last, after the whole text has been scanned.
            if (lineCount > MAX_LINES) {
                throw new BackupException(LocaleSettings.prefersEnglish() ? "This TXT has too many lines. Split it and import again." : "TXT \u7684\u884c\u6570\u8fc7\u591a\uff0c\u8bf7\u62c6\u5206\u540e\u5bfc\u5165\u3002", false, null, 6);
            }
            return result;
        } catch (IOException | CharsetException e) {
            // sneakyThrow throws e itself, so callers see the original IOException or
            // CharsetException even though neither is declared.
            throw sneakyThrow(e);
        }
    }

    /**
     * Always throws: the BookDownloadException goes out through sneakyThrow, so this void method
     * never returns normally.
     */
    public static void throwImageTooLarge() {
        throw sneakyThrow(new BookDownloadException("\u4e66\u4e2d\u56fe\u7247\u5c3a\u5bf8\u8fc7\u5927\u6216\u4e0d\u5b8c\u6574\uff0c\u5c1a\u672a\u5b8c\u6210\u6574\u672c\u4e0b\u8f7d\u3002",
                "An image in this book is too large or incomplete for offline storage."));
    }

    // Reads four bytes at offset as a 32-bit int in the given byte order
    public static int readInt32(int offset, boolean bigEndian, byte[] data) {
        // The bounds check covers all four bytes; offset 8 in a 10-byte array fails because 12 >
        // 10.
        if (offset + 4 > data.length) {
            throwImageTooLarge();
            // unreachable: throwImageTooLarge always throws
            throw null;
        }
        // Masking with 0xff turns each signed byte into 0-255, so the shifts below do not spread
        // sign bits.
        int[] octets = new int[4];
        for (int index = 0; index < 4; index++) {
            octets[index] = data[offset + index] & 0xff;
        }
        int upper;
        int last;
        // Example with bytes 1 2 3 4 at offset: big-endian gives 0x01020304 and little-endian
        // 0x04030201; the byte held in last is ORed with the other three at the end.
        if (bigEndian) {
            upper = octets[0] << 24 | octets[1] << 16 | octets[2] << 8;
            last = octets[3];
        } else {
            upper = octets[0] | octets[1] << 8 | octets[2] << 16;
            last = octets[3] << 24;
        }
        return last | upper;
    }

    /**
     * Follows members whose kind() is 2 up through their overridden declarations while each has
     * exactly one, and returns the source of the first declaration not of that kind. Zero or
     * several overridden declarations make singleOrNull return null, and the result is then null.
     * areEquivalent compares these sources when allowCopies is set.
     */
    public static SourceRef singleSource(CallableDeclaration declaration) {
        while (declaration instanceof CallableMemberDeclaration) {
            CallableMemberDeclaration member = (CallableMemberDeclaration) declaration;
            if (member.kind() != 2) {
                break;
            }
            Collection overridden = member.overridden();
            declaration = (CallableMemberDeclaration) CollectionUtils.singleOrNull((Iterable) overridden);
            if (declaration == null) {
                return null;
            }
        }
        return declaration.source();
    }

    @Override
    public byte[] copyRange(byte[] source, int offset, int length) {
        // length counts from offset, so copyRange(a, 2, 3) returns elements 2, 3 and 4.
        return Arrays.copyOfRange(source, offset, length + offset);
    }

    // Sizes are packed as two floats: width in the upper 32 bits, height in the lower
    @Override
    public long computeScaleFactor(long srcSize, long dstSize) {
        // When the source already fits the destination on both axes there is no scaling: 100×50
        // into 200×100 packs 1.0 into both halves.
        if (Float.intBitsToFloat((int) (srcSize >> 32)) <= Float.intBitsToFloat((int) (dstSize >> 32))
                && Float.intBitsToFloat((int) (srcSize & 0xffffffffL)) <= Float.intBitsToFloat((int) (dstSize & 0xffffffffL))) {
            long packed = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
            int marker = ScaleFactorInfo.marker;
            return packed;
        }
        // Otherwise ScaleMath.fitScale gives one factor, packed into both halves, so width and
        // height scale by the same amount.
        float scale = ScaleMath.fitScale(srcSize, dstSize);
        long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
        int marker = ScaleFactorInfo.marker;
        return packed;
    }

    @Override
    public String describeExpectation() {
        return "expected an Int value";
    }

    /**
     * Equivalence goes by declaration kind: classes by type constructor, type parameters through
     * areTypeParametersEquivalent, callables by the rules below, package fragments by package
     * name, and anything else by plain equality. Mixed kinds, such as a class and a callable,
     * reach the final equality test.
     */
    public boolean areEquivalent(Declaration first, Declaration second, boolean allowCopies) {
        if (first instanceof ClassDeclaration && second instanceof ClassDeclaration) {
            ClassifierDeclaration firstClass = (ClassDeclaration) first;
            ClassifierDeclaration secondClass = (ClassDeclaration) second;
            return ObjectUtils.areEqual(firstClass.typeConstructor(), secondClass.typeConstructor());
        }
        if (first instanceof TypeParameterDeclaration && second instanceof TypeParameterDeclaration) {
            return areTypeParametersEquivalent((TypeParameterDeclaration) first, (TypeParameterDeclaration) second,
                    allowCopies, SharedLambdas.DEFAULT_OWNER_EQUIVALENCE);
        }
        if (first instanceof CallableDeclaration && second instanceof CallableDeclaration) {
            CallableDeclaration firstCallable = (CallableDeclaration) first;
            CallableDeclaration secondCallable = (CallableDeclaration) second;
            // Equal callables are equivalent outright. Unequal ones must share a name, agree on
            // isExpect when both are members, not be local, and either have different owners or,
            // with allowCopies, the same singleSource result.
            if (!firstCallable.equals(secondCallable)) {
                if (ObjectUtils.areEqual(firstCallable.getName(), secondCallable.getName())
                        && (!(firstCallable instanceof MemberDeclaration) || !(secondCallable instanceof MemberDeclaration)
                                || ((MemberDeclaration) firstCallable).isExpect() == ((MemberDeclaration) secondCallable).isExpect())
                        && (!ObjectUtils.areEqual(firstCallable.containingDeclaration(), secondCallable.containingDeclaration())
                                || allowCopies && ObjectUtils.areEqual(singleSource(firstCallable), singleSource(secondCallable)))
                        && !DeclarationUtils.isLocal(firstCallable) && !DeclarationUtils.isLocal(secondCallable)) {
                    Declaration firstOwner = firstCallable.containingDeclaration();
                    Declaration secondOwner = secondCallable.containingDeclaration();
                    // Owners that are callable members never count as equivalent here
                    if (!(firstOwner instanceof CallableMemberDeclaration) && !(secondOwner instanceof CallableMemberDeclaration)
                            ? areEquivalent(firstOwner, secondOwner, allowCopies) : false) {
                        // The owner test recurses into areEquivalent, so members of equivalent
                        // classes can qualify; the final word is an override check run in both
                        // directions, each of which must return result code 1.
                        CallablePairMatcher matcher = new CallablePairMatcher(0, firstCallable, secondCallable, allowCopies);
                        OverrideChecker checker = new OverrideChecker(matcher);
                        if (checker.checkOverridable(firstCallable, secondCallable, null, true).resultCode() == 1
                                && checker.checkOverridable(secondCallable, firstCallable, null, true).resultCode() == 1) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }
        if (first instanceof PackageFragmentDeclaration && second instanceof PackageFragmentDeclaration) {
            return ObjectUtils.areEqual(((PackageFragmentBase) (PackageFragmentDeclaration) first).packageName,
                    ((PackageFragmentBase) (PackageFragmentDeclaration) second).packageName);
        }
        return ObjectUtils.areEqual(first, second);
    }

    /**
     * Equal parameters match at once, and unequal ones with the same owner never do. With
     * different owners, the owners must be equivalent, through areEquivalent when neither is a
     * callable member and through ownerEquivalence otherwise, and both parameters must sit at the
     * same index; for example, the first type parameters of two equivalent classes match.
     */
    public boolean areTypeParametersEquivalent(TypeParameterDeclaration first, TypeParameterDeclaration second,
            boolean allowCopies, Function2 ownerEquivalence) {
        if (!first.equals(second)) {
            if (!ObjectUtils.areEqual(first.containingDeclaration(), second.containingDeclaration())) {
                Declaration firstOwner = first.containingDeclaration();
                Declaration secondOwner = second.containingDeclaration();
                if ((!(firstOwner instanceof CallableMemberDeclaration) && !(secondOwner instanceof CallableMemberDeclaration)
                        ? areEquivalent(firstOwner, secondOwner, allowCopies)
                        : ((Boolean) ownerEquivalence.invoke(firstOwner, secondOwner)).booleanValue())
                        && first.getIndex() == second.getIndex()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public String describeParameter(Method method, int index) {
        // Positions are shown from 1, so index 0 reads "parameter #1".
        return "parameter #" + (index + 1);
    }

    // Falls back to the same name with the TLS_/SSL_ prefix swapped
    public synchronized CipherSuiteEntry forJavaName(String javaName) {
        LinkedHashMap registry = CipherSuiteEntry.registry;
        CipherSuiteEntry entry = (CipherSuiteEntry) registry.get(javaName);
        // On a miss, a name starting with TLS_ is retried as SSL_ plus the same suffix and vice
        // versa, so TLS_RSA_WITH_AES_128_CBC_SHA falls back to SSL_RSA_WITH_AES_128_CBC_SHA; a
        // name with neither prefix is looked up again unchanged.
        if (entry == null) {
            entry = (CipherSuiteEntry) registry.get(IntParser.startsWith(javaName, "TLS_", false) ? "SSL_".concat(javaName.substring(4))
                    : IntParser.startsWith(javaName, "SSL_", false) ? "TLS_".concat(javaName.substring(4)) : javaName);
            if (entry == null) {
                entry = new CipherSuiteEntry(javaName);
            }
            // The entry, found or new, is stored under the name asked for, so later lookups hit
            // directly; a fallback hit puts the same entry object under both names.
            registry.put(javaName, entry);
        }
        return entry;
    }

    public Object invokeDefault(Object proxy, Method method, Object[] args) throws Throwable {
        // Pairs with isDefaultMethod, which reports false for every method; reaching this fails
        // with AssertionError.
        throw new AssertionError();
    }

    public boolean isDefaultMethod(Method method) {
        return false;
    }

    public String readPreview(File file, TextCharset encoding) {
        String text = readTextFile(this, file, encoding);
        // The whole file is read and validated first, so every readTextFile error also applies to
        // previews; only the first 2,400 chars come back.
        if (text.length() <= PREVIEW_CHARS) return text;
        return text.substring(0, PREVIEW_CHARS);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original throwable leaves as is; the
        // RuntimeException return type only lets call sites write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
