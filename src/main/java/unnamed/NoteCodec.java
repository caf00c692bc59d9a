/*
 * Converts reading-note snapshots to and from UTF-8 JSON bytes, and parses and formats the
 * timestamps and UUIDs inside them. A timestamp is either a strict 24-character UTC string,
 * checked by a pattern and by a SimpleDateFormat taken from DATE_FORMAT, or a number of seconds
 * from the reference epoch when the caller allows numbers. UUIDs are trimmed, validated and
 * returned in lower case, or in upper case through toUpperUuid. sortedCopy rebuilds JSON with its
 * keys in sorted order at every depth.
 */
package unnamed;

import kotlin.text.Charsets;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NoteCodec {
    /**
     * Accepts only text shaped as dddd-dd-ddTdd:dd:dd.ddd followed by Z, which is 24 characters
     * long.
     */
    public static final IdCodec ISO_TIMESTAMP_PATTERN = new IdCodec("^\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}\\.\\d{3}Z$");
    public static final PerThreadValue DATE_FORMAT = new PerThreadValue(9);

    /**
     * Invalid text raises TimestampFormatException carrying the original input, and sneakyThrow
     * lets that checked exception leave the method undeclared. Case is folded with Locale.US, so
     * the result does not depend on the device's default locale.
     */
    public static String normalizeUuid(String str) {
        try {
            UUID fromString;
            String obj = StringUtils.trim(str).toString();
            try {
                fromString = UUID.fromString(obj);
            } catch (IllegalArgumentException e) {
                throw new TimestampFormatException("无效的 UUID: ".concat(str), e);
            }
            String uuid = fromString.toString();
            Locale locale = Locale.US;
            return uuid.toLowerCase(locale);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Strings go to parseIsoDate. Numbers are read as reference-epoch seconds only when z is true
     * and are rejected otherwise. Any other value, null included, fails with str named as the
     * field in the message.
     */
    public static long parseTimestamp(Object obj, boolean z, String str) throws TimestampFormatException {
        if (obj instanceof String) {
            return parseIsoDate((String) obj);
        }
        if (obj instanceof Number) {
            if (z) {
                return appleReferenceToMillis(((Number) obj).doubleValue());
            }
            throw new TimestampFormatException(HashCombiner.concat("v2 格式要求字段 ", str, " 使用 UTC 字符串"), null);
        }
        throw new TimestampFormatException("缺少或无法解析时间字段: ".concat(str), null);
    }

    /**
     * Malformed JSON is logged and gives null instead of an exception. Valid JSON is passed to
     * SyncStateParser.fromJson with false.
     */
    public static ReadingNotesSnapshot decodeNote(byte[] bArr) throws JSONException, TimestampFormatException {
        String str = new String(bArr, Charsets.UTF_8);
        JSONObject jSONObject = null;
        try {
            JSONObject jSONObject2 = new JSONObject(str);
            jSONObject = jSONObject2;
        } catch (Exception e) {
            NoteLog.warn("笔记数据 JSON 格式损坏", e);
        }
        if (jSONObject == null) {
            return null;
        }
        return SyncStateParser.fromJson(jSONObject, false);
    }

    public static byte[] encodeNote(ReadingNotesSnapshot readingNotesSnapshot) {
        try {
            // toJson gets true only when deletedScopes is not empty, and the JSON text is indented
            // by 2 spaces.
            String jSONObject = readingNotesSnapshot.toJson(!readingNotesSnapshot.deletedScopes.isEmpty()).toString(2);
            byte[] bytes = jSONObject.getBytes(Charsets.UTF_8);
            return bytes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String formatIsoDate(long j) {
        Object obj = DATE_FORMAT.get();
        // If the holder gives null, an error is logged and null is returned.
        if (obj != null) {
            String format = ((SimpleDateFormat) obj).format(new Date(j));
            return format;
        }
        Logger2.error("Required value was null.");
        return null;
    }

    /** A note's time as its Markdown export shows it, in local time: "2024-05-01 09:30" (MultiFunction kind 17). */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).format(new Date(millis));
    }

    public static String randomUuid() {
        String uuid = UUID.randomUUID().toString();
        Locale locale = Locale.US;
        return uuid.toLowerCase(locale);
    }

    public static long appleReferenceToMillis(double d) throws TimestampFormatException {
        // NaN and infinities fail this test, because their absolute value is not <= MAX_VALUE.
        // Example: 1.5 seconds gives (1.5 + 978307200) * 1000 = 978307201500 ms before rounding.
        if (Math.abs(d) <= Double.MAX_VALUE) {
            // seconds from 1970-01-01 to 2001-01-01
            return ListFactory.roundToLong((d + 9.783072E8d) * 1000.0d);
        }
        throw new TimestampFormatException("无效的 Apple 纪元时间戳: " + d, null);
    }

    public static long parseIsoDate(String str) throws TimestampFormatException {
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        // Both the 24-byte UTF-8 length and the pattern must hold before any parsing happens.
        if (bytes.length == 24 && ISO_TIMESTAMP_PATTERN.matches(str)) {
            Object obj = DATE_FORMAT.get();
            if (obj != null) {
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) obj;
                ParsePosition parsePosition = new ParsePosition(0);
                Date parse = simpleDateFormat.parse(str, parsePosition);
                // Parsing must consume the whole string and must format back to exactly the same
                // text. A field out of range, such as month 13, either fails to parse or formats
                // differently, so it is rejected.
                if (parse == null || parsePosition.getIndex() != str.length() || !ObjectUtils.equal(simpleDateFormat.format(parse), str)) {
                    throw new TimestampFormatException("无效的跨平台日期值: ".concat(str), null);
                }
                return parse.getTime();
            }
            Logger2.error("Required value was null.");
            // If the holder gives null, an error is logged and 0 is returned.
            return 0L;
        }
        throw new TimestampFormatException("无效的跨平台日期格式: ".concat(str), null);
    }

    /**
     * Keys are collected, sorted through CollectionUtils.sorted and put into a new object in that
     * order. Each value is rebuilt through sortJsonValue, so nested objects are sorted too and the
     * input stays unchanged.
     */
    public static JSONObject sortedCopy(JSONObject jSONObject) throws JSONException {
        java.util.ArrayList<String> newCollection = new java.util.ArrayList<>();
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            newCollection.add(keys.next());
        }
        List sorted = CollectionUtils.sorted(ListFactory.toList(newCollection));
        JSONObject jSONObject2 = new JSONObject();
        Iterator it = sorted.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            jSONObject2.put(str, sortJsonValue(jSONObject.opt(str)));
        }
        return jSONObject2;
    }

    public static Object sortJsonValue(Object obj) throws JSONException {
        // Java null and JSONObject.NULL both become JSONObject.NULL, because org.json's put with a
        // null value removes the key instead of storing it.
        if (obj == null || obj.equals(JSONObject.NULL)) {
            return JSONObject.NULL;
        }
        if (obj instanceof JSONObject) {
            return sortedCopy((JSONObject) obj);
        }
        // Arrays keep their element order; only the objects inside them get sorted keys.
        if (obj instanceof JSONArray) {
            JSONArray jSONArray = new JSONArray();
            JSONArray jSONArray2 = (JSONArray) obj;
            int length = jSONArray2.length();
            for (int i = 0; i < length; i++) {
                jSONArray.put(sortJsonValue(jSONArray2.opt(i)));
            }
            return jSONArray;
        }
        // Any other value is returned as it is.
        return obj;
    }

    /**
     * normalizeUuid validates the text and lower-cases it, then the result is upper-cased with
     * Locale.US.
     */
    public static String toUpperUuid(String str) {
        String normalizeUuid = normalizeUuid(str);
        Locale locale = Locale.US;
        String upperCase = normalizeUuid.toUpperCase(locale);
        return upperCase;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
