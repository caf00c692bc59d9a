/*
 * Reads a timestamp field from a backup JSON object as a long, and keeps Chinese-to-English pairs
 * for the error messages. A string is parsed as an ISO date. A number is read as Apple reference
 * time only when allowAppleTime is set; otherwise it fails with the v2 message, which
 * v2FieldPattern matches with the field name in group 1.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

public abstract class TimestampParser {

    public static final IdCodec v2FieldPattern = new IdCodec("^v2 格式要求字段 (.+) 使用 UTC 字符串$");

    static {
        // Compiling these patterns at class load means a malformed one fails class initialization.
        Pattern.compile("^第 (\\d+) 页$").getClass();
        Pattern.compile("^Page (\\d+)$").getClass();
        Pattern.compile("^已读 (\\d+)%$").getClass();
        Pattern.compile("^(\\d+)% read$").getClass();
    }

    public static final Map marginErrors = MapFactory.fromPairs(
    		new Pair3("无效的页边距数值", "Invalid margin value"),
    		new Pair3("未知的页边距类型", "Unknown margin type"));

    /**
     * Pairs each Chinese message prefix, such as those thrown in parseTimestamp, with its English
     * form.
     */
    public static final List errorMessages = ListFactory.ofArray(new Pair3[] {
    		new Pair3("不支持的文本编码: ", "Unsupported text encoding: "),
    		new Pair3("未知的阅读底色: ", "Unknown reading theme: "),
    		new Pair3("未知的翻页方式: ", "Unknown page mode: "),
    		new Pair3("未知的页边距: ", "Unknown margin: "),
    		new Pair3("不支持的文件格式: ", "Unsupported file format: "),
    		new Pair3("缺少时间字段: ", "Missing time field: "),
    		new Pair3("无效的时间格式: ", "Invalid time format: "),
    		new Pair3("无效的 Apple 纪元时间戳: ", "Invalid Apple epoch timestamp: "),
    		new Pair3("无法解析时间字段: ", "Could not parse time field: ")
	});

    public static final long parseTimestamp(JSONObject json, String fieldName, boolean allowAppleTime) throws BackupException {
        Object value = json.opt(fieldName);
        // opt returns null only for an absent key; a JSON null is JSONObject.NULL, which is
        // neither String nor Number and reaches the final exception.
        if (value == null) {
            throw new BackupException("缺少时间字段: ".concat(fieldName), false, null, 6);
        }
        if (value instanceof String) {
            try {
                return NoteCodec.parseIsoDate(((String) value));
            } catch (Exception e) {
                throw new BackupException("无效的时间格式: " + value, false, e, 2);
            }
        }
        if (value instanceof Number) {
            if (allowAppleTime) {
                // Any number, whole or fractional, is passed on as a double; for example, 12
                // becomes 12.0.
                double doubleValue = ((Number) value).doubleValue();
                try {
                    return NoteCodec.appleReferenceToMillis(doubleValue);
                } catch (Exception e) {
                    throw new BackupException("无效的 Apple 纪元时间戳: " + doubleValue, false, e, 2);
                }
            } else {
                throw new BackupException("v2 格式要求字段 " + fieldName + " 使用 UTC 字符串", false, null, 6);
            }
        }
        throw new BackupException("无法解析时间字段: ".concat(fieldName), false, null, 6);
    }
}
