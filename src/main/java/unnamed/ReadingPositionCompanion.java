/*
 * Rebuilds a ReadingPosition from JSON, with NoteJson's helpers reading chapter index, offset and
 * anchor.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** ReadingPosition.Companion: reads back what ReadingPosition.toJson writes. */
public final class ReadingPositionCompanion {
    public static ReadingPosition fromJson(JSONObject json) throws JSONException {
        // A null href or label is dropped from the JSON by org.json's put, so it reads back as an
        // empty string.
        return new ReadingPosition(json.optString("href", ""),
                NoteJson.getInteger(json, "chapterIndex"), NoteJson.getInteger(json, "offset"),
                NoteJson.getNonBlankString(json, "anchor"), json.optString("label", ""));
    }
}
