/*
 * Rebuilds a ReadingTextRange from JSON holding "start" and "end" objects, each turned into a
 * TextPosition by the private position helper; a missing start or end makes getJSONObject throw.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** ReadingTextRange.Companion: reads a range back from the JSON that TextPosition.toJSON writes. */
public final class ReadingTextRangeFactory {
    public static ReadingTextRange fromJson(JSONObject json) throws JSONException {
        return new ReadingTextRange(position(json.getJSONObject("start")), position(json.getJSONObject("end")));
    }

    private static TextPosition position(JSONObject json) throws JSONException {
        // A missing offset makes getInt throw JSONException, while a missing path becomes an empty
        // string.
        return new TextPosition(json.optString("path", ""), json.getInt("offset"),
                NoteJson.getNonBlankString(json, "chapterID"), NoteJson.getInteger(json, "childIndex"));
    }
}
