package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads notes.json back into a ReadingNotesSnapshot: the form ReadingNotesSnapshot.toJson writes
 * (schemaVersion, records, drafts, deletedScopes). Notes that NoteFactory rejects are left out.
 * allowNumbers lets timestamps be Apple reference seconds as well as ISO strings.
 */
public final class ReadingNotesParser {
    public static ReadingNotesSnapshot parse(JSONObject json, boolean allowNumbers) throws JSONException, TimestampFormatException {
        int schemaVersion = json.optInt("schemaVersion", 1);
        ArrayList records = parseNotes(json.optJSONArray("records"), allowNumbers);
        ArrayList drafts = parseNotes(json.optJSONArray("drafts"), allowNumbers);
        LinkedHashMap deletedScopes = new LinkedHashMap();
        JSONObject scopes = json.optJSONObject("deletedScopes");
        if (scopes != null) {
            Iterator<String> keys = scopes.keys();
            while (keys.hasNext()) {
                String scope = keys.next();
                deletedScopes.put(scope, NoteCodec.parseTimestamp(scopes.opt(scope), allowNumbers, scope));
            }
        }
        long updatedAt = json.has("updatedAt") ? NoteCodec.parseTimestamp(json.opt("updatedAt"), allowNumbers, "updatedAt") : 0L;
        return new ReadingNotesSnapshot(schemaVersion, updatedAt, records, drafts, deletedScopes);
    }

    private static ArrayList parseNotes(JSONArray array, boolean allowNumbers) throws JSONException, TimestampFormatException {
        ArrayList notes = new ArrayList();
        if (array == null) return notes;
        for (int i = 0; i < array.length(); i++) {
            ReadingNote note = NoteFactory.parseNote(array.getJSONObject(i), allowNumbers);
            if (note != null) notes.add(note);
        }
        return notes;
    }
}
