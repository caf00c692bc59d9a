/*
 * Collects shared static helpers for note JSON handling: label patterns that each capture one
 * value, a table and a prefix list that pair message text with English wording, and getters and a
 * writer for org.json objects. Every getter collapses a missing key and an explicit JSON null into
 * a null result, so callers test one value instead of calling has and isNull. The class holds no
 * mutable state, and none of its members must be called in any order.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NoteJson {
    /**
     * Each pattern is anchored with ^ and $, so it matches a whole label only, never one embedded
     * in longer text; its single group captures the value, for example 12 from "Page 12" with
     * PageEn.
     */
    public static final IdCodec Favorites = new IdCodec("^\u6536\u85cf\u6587\u732e #(\\d+)$");
    public static final IdCodec PageZh = new IdCodec("^\u7b2c (\\d+) \u9875$");
    public static final IdCodec PageEn = new IdCodec("^Page (\\d+)$");
    public static final IdCodec ReadPercentZh = new IdCodec("^\u5df2\u8bfb (\\d+)%$");
    /**
     * The English read pattern puts the number first, so "40% read" yields the group 40.
     */
    public static final IdCodec ReadPercentEn = new IdCodec("^(\\d+)% read$");
    /**
     * Unlike the others, this pattern's group is (.+), capturing any non-empty run of characters
     * rather than digits, so it yields a field name instead of a number.
     */
    public static final IdCodec UtcFieldZh = new IdCodec("^v2 \u683c\u5f0f\u8981\u6c42\u5b57\u6bb5 (.+) \u4f7f\u7528 UTC \u5b57\u7b26\u4e32$");
    /**
     * Each Pair3 couples a complete message, with no variable part, with its English wording, and
     * the array is handed to MapFactory.fromPairs to form the map. Because each entry is a whole
     * fixed sentence, a message that differs even in final punctuation is a different text from
     * its entry.
     */
    public static final Map ErrorResources = MapFactory.fromPairs(new Pair3[]{
            new Pair3("\u8349\u7a3f\u4fdd\u5b58\u5931\u8d25", "Could not save the draft."),
            new Pair3("\u7b14\u8bb0\u6301\u4e45\u5316\u7b49\u5f85\u88ab\u4e2d\u65ad\uff0c\u5df2\u963b\u6b62\u5916\u90e8\u5207\u6362\u4ee5\u9632\u5185\u5bb9\u4e22\u5931\u3002", "Note saving was interrupted. Switching away was blocked so the text is not lost."),
            new Pair3("\u7b14\u8bb0\u6301\u4e45\u5316\u961f\u5217\u54cd\u5e94\u8d85\u65f6\uff0c\u5df2\u963b\u6b62\u5916\u90e8\u5207\u6362\u4ee5\u9632\u5185\u5bb9\u4e22\u5931\u3002", "Note saving timed out. Switching away was blocked so the text is not lost."),
            new Pair3("\u7b14\u8bb0\u6587\u4ef6\u8fc7\u5927\uff0c\u6682\u65f6\u65e0\u6cd5\u8bfb\u53d6\u3002", "The notes file is too large to read right now."),
            new Pair3("\u5f53\u524d\u8d26\u53f7\u8d44\u6599\u5df2\u6e05\u7406\uff0c\u65e0\u6cd5\u4fdd\u5b58\u8349\u7a3f\u3002", "This account's data has been removed, so the draft cannot be saved."),
            new Pair3("\u7b14\u8bb0\u5f52\u5c5e\u5df2\u53d8\u5316\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u540e\u7f16\u8f91\u3002", "The note's owner changed. Open it again before editing."),
            new Pair3("\u8be5\u8d26\u53f7\u8d44\u6599\u5df2\u88ab\u6e05\u7406\uff0c\u65e0\u6cd5\u5199\u5165\u7b14\u8bb0\u3002", "This account's data has been removed, so the note cannot be written."),
            new Pair3("\u7b14\u8bb0\u6682\u5b58\u51c6\u5907\u5931\u8d25\uff0c\u539f\u8bb0\u5f55\u672a\u6539\u52a8\u3002", "Could not prepare the notes save. The original records were not changed."),
            new Pair3("\u7b14\u8bb0\u6570\u91cf\u8d85\u8fc7\u672c\u6b21\u6062\u590d\u4e0a\u9650\u3002", "The notes exceed the restore limit."),
            new Pair3("\u7b14\u8bb0\u6062\u590d\u51c6\u5907\u5931\u8d25\uff0c\u539f\u7b14\u8bb0\u672a\u6539\u52a8\u3002", "Could not prepare note restore. The original notes were not changed."),
            new Pair3("\u9605\u8bfb\u7b14\u8bb0\u672a\u80fd\u5199\u5165\uff0c\u6b63\u5728\u6062\u590d\u539f\u6570\u636e\u3002", "Could not write the notes. Restoring the previous data."),
            new Pair3("\u6062\u590d\u7b14\u8bb0\u539f\u72b6\u6001\u5931\u8d25", "Could not restore the previous notes."),
            new Pair3("\u5907\u4efd\u4e2d\u6709\u5f52\u5c5e\u51b2\u7a81\u7684\u7b14\u8bb0\uff0c\u672a\u4fee\u6539\u539f\u8bb0\u5f55\u3002", "The backup contains notes with an owner conflict. Original records were not changed."),
            new Pair3("\u4e0a\u6b21\u6062\u590d\u5c1a\u672a\u5b8c\u6210\uff0c\u539f\u7b14\u8bb0\u5df2\u4fdd\u7559\u3002", "The last restore is not finished. The original notes were kept."),
            new Pair3("\u4e0a\u6b21\u6062\u590d\u6216\u5220\u9664\u5c1a\u672a\u5b8c\u6210\uff0c\u7b14\u8bb0\u539f\u6587\u4ef6\u5df2\u4fdd\u7559\u3002\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002", "The last restore or delete is not finished. The original notes file was kept. Please try again."),
            new Pair3("\u9605\u8bfb\u7b14\u8bb0\u6682\u65f6\u65e0\u6cd5\u8bfb\u53d6\uff0c\u539f\u6587\u4ef6\u5df2\u4fdd\u7559\u3002", "The notes cannot be read right now. The original file was kept."),
            new Pair3("\u7b14\u8bb0\u8f83\u591a\uff0c\u8bf7\u5148\u5bfc\u51fa\u6574\u7406\u540e\u518d\u4fdd\u5b58\u3002", "There are too many notes. Export and tidy them before saving."),
            new Pair3("\u65e0\u6cd5\u521b\u5efa\u7b14\u8bb0\u76ee\u5f55", "Could not create the notes folder."),
            new Pair3("\u9605\u8bfb\u7b14\u8bb0\u672a\u80fd\u4fdd\u5b58\uff0c\u8bf7\u68c0\u67e5\u8bbe\u5907\u53ef\u7528\u7a7a\u95f4\u3002", "Could not save the notes. Check the free space on this device."),
            new Pair3("\u9605\u8bfb\u7b14\u8bb0\u7248\u672c\u6682\u4e0d\u652f\u6301\uff0c\u8bf7\u66f4\u65b0 App \u540e\u518d\u8bd5\u3002", "This notes version is not supported yet. Update the app and try again."),
            new Pair3("\u7b14\u8bb0\u6570\u91cf\u8d85\u8fc7\u672c\u673a\u5b89\u5168\u4e0a\u9650", "The notes exceed the on-device safety limit."),
            new Pair3("\u7b14\u8bb0\u6587\u4ef6\u4e2d\u5b58\u5728\u91cd\u590d\u6807\u8bc6", "The notes file contains a duplicate identifier."),
            new Pair3("\u7b14\u8bb0\u6587\u4ef6\u5305\u542b\u5df2\u6e05\u7406\u8d26\u53f7\u7684\u6570\u636e", "The notes file contains data from a removed account."),
            new Pair3("\u7b14\u8bb0\u8349\u7a3f\u5b58\u5728\u91cd\u590d\u6807\u8bc6", "The note drafts contain a duplicate identifier."),
            new Pair3("\u7b14\u8bb0\u8349\u7a3f\u5305\u542b\u5df2\u6e05\u7406\u8d26\u53f7\u7684\u6570\u636e", "The note drafts contain data from a removed account."),
            new Pair3("\u6e05\u7406\u8bb0\u5f55\u8303\u56f4\u65e0\u6548", "The deletion record scope is invalid."),
            new Pair3("\u7b14\u8bb0\u5907\u4efd\u4fe1\u606f\u65e0\u6548\uff0c\u539f\u8bb0\u5f55\u672a\u6539\u52a8\u3002", "The notes backup is invalid. Original records were not changed."),
            new Pair3("\u7b14\u8bb0\u8349\u7a3f\u72b6\u6001\u65e0\u6548", "The note draft state is invalid."),
            new Pair3("\u5b98\u65b9\u4e66\u7c4d\u7b14\u8bb0\u6765\u6e90\u6807\u8bc6\u4e0d\u4e00\u81f4", "The official book note source identifier does not match."),
            new Pair3("\u6587\u732e\u7b14\u8bb0\u6765\u6e90\u6807\u8bc6\u65e0\u6548", "The article note source identifier is invalid."),
            new Pair3("\u6587\u732e\u7b14\u8bb0\u7f3a\u5c11\u6587\u732e\u7f16\u53f7", "The article note is missing an article id."),
            new Pair3("\u7f3a\u5931\u539f\u6587\u732e\u7684\u5386\u53f2\u7b14\u8bb0\u5b9a\u4f4d\u72b6\u6001\u65e0\u6548", "The anchor status for a legacy note with no source article is invalid."),
            new Pair3("\u672c\u673a\u8d44\u6599\u7b14\u8bb0\u6765\u6e90\u6307\u7eb9\u65e0\u6548", "The local document note source fingerprint is invalid."),
            new Pair3("\u6587\u732e PDF \u951a\u70b9\u5fc5\u987b\u4f7f\u7528 pdf\uff0c\u4e0d\u80fd\u5199\u5165 article\u3002", "A reference PDF anchor must use pdf and cannot be stored as article."),
            new Pair3("\u5b9a\u4f4d\u951a\u70b9\u5b57\u6bb5\u8d85\u51fa\u6709\u6548\u8303\u56f4", "An anchor field is outside the valid range."),
            new Pair3("\u6587\u672c\u5b9a\u4f4d\u8303\u56f4\u8d77\u6b62\u987a\u5e8f\u65e0\u6548", "The text range start and end are out of order."),
            new Pair3("\u6587\u672c\u5b9a\u4f4d\u8303\u56f4\u8d85\u51fa\u6709\u6548\u8303\u56f4", "The text range is outside the valid bounds."),
            new Pair3("PDF \u9875\u7801\u6216\u9009\u533a\u5750\u6807\u65e0\u6548", "The PDF page or selection coordinates are invalid."),
            new Pair3("EPUB \u5b9a\u4f4d\u6570\u636e\u4e0d\u5b8c\u6574", "The EPUB location is incomplete."),
            new Pair3("EPUB \u5b9a\u4f4d\u4e0d\u80fd\u5305\u542b\u5916\u90e8\u534f\u8bae", "The EPUB location cannot include an external scheme."),
            new Pair3("\u8d26\u53f7\u7b14\u8bb0\u7f3a\u5c11\u6709\u6548\u8d26\u53f7\u6807\u8bc6", "The account note is missing a valid account id."),
            new Pair3("\u8bbe\u5907\u7b14\u8bb0\u4e0d\u5e94\u5305\u542b\u8d26\u53f7\u6807\u8bc6", "A device note must not include an account id."),
            new Pair3("\u7b14\u8bb0\u6765\u6e90\u7f3a\u5c11 owner", "The note source is missing an owner."),
            new Pair3("\u7b14\u8bb0\u7f3a\u5c11 annotationID", "The note is missing an annotationID."),
            new Pair3("\u7b14\u8bb0\u6570\u636e JSON \u683c\u5f0f\u635f\u574f", "The notes JSON is damaged.")});
    /**
     * These pairs hold only the fixed opening of a message, each ending in a colon and a space,
     * because the rest of such a message is a variable detail such as the unrecognized value; a
     * List keeps them in the order written here.
     */
    public static final List UnrecognizedPrefixes = ListFactory.of(new Pair3[]{
            new Pair3("\u5f52\u5c5e\u7c7b\u578b\u65e0\u6cd5\u8bc6\u522b: ", "Unrecognized owner type: "),
            new Pair3("\u7b14\u8bb0\u6765\u6e90\u7c7b\u578b\u65e0\u6cd5\u8bc6\u522b: ", "Unrecognized note source type: "),
            new Pair3("\u5b9a\u4f4d\u951a\u70b9\u683c\u5f0f\u65e0\u6cd5\u8bc6\u522b: ", "Unrecognized anchor format: "),
            new Pair3("\u7b14\u8bb0\u7c7b\u578b\u65e0\u6cd5\u8bc6\u522b: ", "Unrecognized note type: "),
            new Pair3("\u6807\u8bb0\u989c\u8272\u65e0\u6cd5\u8bc6\u522b: ", "Unrecognized mark color: "),
            new Pair3("\u5b9a\u4f4d\u72b6\u6001\u65e0\u6cd5\u8bc6\u522b: ", "Unrecognized anchor status: "),
            new Pair3("\u65e0\u6548\u7684 UUID: ", "Invalid UUID: "),
            new Pair3("\u7f3a\u5c11\u6216\u65e0\u6cd5\u89e3\u6790\u65f6\u95f4\u5b57\u6bb5: ", "Missing or unreadable time field: "),
            new Pair3("\u65e0\u6548\u7684\u8de8\u5e73\u53f0\u65e5\u671f\u683c\u5f0f: ", "Invalid cross-platform date format: "),
            new Pair3("\u65e0\u6548\u7684\u8de8\u5e73\u53f0\u65e5\u671f\u503c: ", "Invalid cross-platform date value: "),
            new Pair3("\u65e0\u6548\u7684 Apple \u7eaa\u5143\u65f6\u95f4\u6233: ", "Invalid Apple epoch timestamp: ")});

    /**
     * Returns the value as a Double, or null when the key is absent or holds JSON null. optDouble
     * turns a value it cannot read as a number into NaN, so text like "abc" also ends up null
     * through the finiteness test, while a numeric string like "1.5" yields 1.5. The assignment
     * inside the condition runs only after the has and isNull checks pass.
     */
    public static final Double getDouble(JSONObject jSONObject, String str) {
        double dOptDouble;
        // NaN and infinities yield null
        return (!jSONObject.has(str) || jSONObject.isNull(str) || !(Math.abs(dOptDouble = jSONObject.optDouble(str)) <= Double.MAX_VALUE)) ? null : Double.valueOf(dOptDouble);
    }

    /**
     * Returns null for an absent key or JSON null, but unlike getDouble it gives no null for
     * unreadable values: optInt falls back to 0, so "abc" gives 0. A fractional number is cut
     * toward zero, so 2.9 gives 2.
     */
    public static final Integer getInteger(JSONObject jSONObject, String str) {
        if (jSONObject.has(str) && !jSONObject.isNull(str)) {
            return Integer.valueOf(jSONObject.optInt(str));
        }
        return null;
    }

    /**
     * Returns the text stored under the key, or null when the key is absent, holds JSON null, or
     * holds an empty string. optString renders non-string values as text, so a number 5 comes back
     * as "5".
     */
    public static final String getNonBlankString(JSONObject jSONObject, String str) {
        // This getClass() call, like the one on the result below, only forces a
        // NullPointerException on a null reference before any other work.
        jSONObject.getClass();
        if (jSONObject.has(str) && !jSONObject.isNull(str)) {
            String strOptString = jSONObject.optString(str);
            strOptString.getClass();
            if (strOptString.length() > 0) {
                return strOptString;
            }
        }
        return null;
    }

    /**
     * Writes whole finite numbers as a long so the JSON shows 3 rather than 3.0, and everything
     * else as a double. Tracing 3.0: the cast gives 3, 3.0 == 3 holds, and the long 3 is written;
     * tracing 2.5: the cast gives 2, 2.5 != 2, and 2.5 is written.
     */
    public static final void putNumber(JSONObject jSONObject, String str, double d) throws JSONException {
        long j = (long) d;
        // The finiteness test sends NaN and the infinities to the double branch, where org.json
        // rejects non-finite numbers with the declared JSONException. Negative zero passes the
        // equality test, so -0.0 is written as 0.
        if (Math.abs(d) <= Double.MAX_VALUE && d == j) {
            jSONObject.put(str, j);
        } else {
            jSONObject.put(str, d);
        }
    }
}
