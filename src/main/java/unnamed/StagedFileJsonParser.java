/*
 * Builds a TransactionJournal from the five fields of one JSON object, with the id normalized
 * through NoteCodec.normalizeUuid.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class StagedFileJsonParser {
    public static TransactionJournal fromJson(JSONObject json) throws JSONException {
        IdCodec idCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;

        // Each getter throws JSONException when its key is missing, so a partial object yields no
        // journal.
        String idRaw = json.getString("id");
        idRaw.getClass();

        String id = NoteCodec.normalizeUuid(idRaw);

        String targetFileName = json.getString("targetFileName");
        targetFileName.getClass();

        String backupFileName = json.getString("backupFileName");
        backupFileName.getClass();

        String stagedFileName = json.getString("stagedFileName");
        stagedFileName.getClass();

        boolean hadOriginal = json.getBoolean("hadOriginal");

        return new TransactionJournal(
                id,
                targetFileName,
                backupFileName,
                stagedFileName,
                hadOriginal
        );
    }
}
