/*
 * Builds a ReadingNotesSnapshot from a JSON state object. It reads a schema version, an update
 * timestamp, two arrays of notes parsed by ReadingNote.Companion, and a map from deleted scope
 * keys to timestamps. Missing parts get defaults rather than failing: version 1, the current time,
 * empty lists and an empty map. fillMissingId is passed unchanged to every timestamp and note
 * parser.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SyncStateParser {

    public static ReadingNotesSnapshot fromJson(final JSONObject state, boolean fillMissingId) throws JSONException, TimestampFormatException {
        long updatedAt;
        int schemaVersion = state.optInt("schemaVersion", 1);
        // A present but JSON-null updatedAt is treated like a missing one and becomes the current
        // time.
        if (state.has("updatedAt") && !state.isNull("updatedAt")) {
            updatedAt = NoteCodec.parseTimestamp(state.opt("updatedAt"), fillMissingId, "updatedAt");
        } else {
            updatedAt = System.currentTimeMillis();
        }
        final JSONArray recordsJson = state.optJSONArray("records");
        final JSONArray safeRecords = recordsJson != null ? recordsJson : new JSONArray();
        final ListAccumulator recordBuilder = ListFactory.newBuilder();
        int recordCount = safeRecords.length();
        for (int i = 0; i < recordCount; i++) {
            NoteJsonParser parser = ReadingNote.Companion;
            // An element that is not an object throws a JSONException, which aborts the whole
            // parse.
            JSONObject jsonObject = safeRecords.getJSONObject(i);
            jsonObject.getClass();
            // Records keep their array order.
            recordBuilder.add(parser.parseNote(jsonObject,fillMissingId));
        }
        final ListAccumulator recordList = ListFactory.build(recordBuilder);

        final JSONArray draftsJson = state.optJSONArray("drafts");
        final JSONArray safeDrafts = draftsJson != null ? draftsJson : new JSONArray();
        final ListAccumulator draftsBuilder = ListFactory.newBuilder();
        int draftCount = safeDrafts.length();
        for (int i = 0; i < draftCount; i++) {
            NoteJsonParser parser = ReadingNote.Companion;
            JSONObject jsonObject = safeDrafts.getJSONObject(i);
            jsonObject.getClass();
            draftsBuilder.add(parser.parseNote(jsonObject,fillMissingId));
        }
        final ListAccumulator draftsList = ListFactory.build(draftsBuilder);

        final JSONObject deletedScopesJson = state.optJSONObject("deletedScopes");
        final MapAccumulator deletedScopesBuilder = new MapAccumulator();
        // A missing or non-object deletedScopes gives an empty map. Each key is passed to the
        // timestamp parser as its name.
        if (deletedScopesJson != null) {
            Iterator keys = deletedScopesJson.keys();
            while (keys.hasNext()) {
                Object rawKey = keys.next();
                // JSONObject keys are always strings, so this cast cannot fail.
                String key = (String) rawKey;
                long parsedTime = NoteCodec.parseTimestamp(deletedScopesJson.opt(key), fillMissingId, key);
                deletedScopesBuilder.put(key, parsedTime);
            }
        }
        final MapAccumulator deletedScopesMap = deletedScopesBuilder.build();

        return new ReadingNotesSnapshot(
                schemaVersion,
                updatedAt,
                recordList,
                draftsList,
                deletedScopesMap
        );
    }
}
