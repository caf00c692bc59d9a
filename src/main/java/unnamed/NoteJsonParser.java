/*
 * Delegates to NoteFactory, passing the number flag through unchanged and letting its JSON and
 * timestamp errors propagate.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** ReadingNote.Companion: reads one note through NoteFactory. */
public final class NoteJsonParser {
    public final ReadingNote parseNote(JSONObject json, boolean allowNumbers) throws JSONException, TimestampFormatException {
        return NoteFactory.parseNote(json, allowNumbers);
    }
}
