/*
 * Immutable snapshot of reading notes: a schema version, an update time, lists of records and
 * drafts, and a map from scope names to deletion times. toJson writes the records and drafts
 * through each note's own toJson and can add the deleted scopes as formatted dates; it returns
 * NoteCodec.sortedCopy of the result. copy picks each field by a bit mask, and equals and hashCode
 * cover all five fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReadingNotesSnapshot {

    public static final ReadingNotesSnapshotCompanion Companion = new ReadingNotesSnapshotCompanion();
    public final int schemaVersion;
    public final long updatedAt;
    /**
     * Each element is cast to ReadingNote in toJson; drafts follow the same rule.
     */
    public final List records;
    public final List drafts;
    /**
     * toJson casts the keys to String and the values to Number, and reads each value as a long for
     * NoteCodec.formatIsoDate.
     */
    public final Map deletedScopes;

    public ReadingNotesSnapshot(int schemaVersion, long updatedAt, List records, List drafts, Map deletedScopes) {
        records.getClass();
        drafts.getClass();
        deletedScopes.getClass();
        this.schemaVersion = schemaVersion;
        this.updatedAt = updatedAt;
        this.records = records;
        this.drafts = drafts;
        this.deletedScopes = deletedScopes;
    }

    /**
     * schemaVersion always comes from snapshot. Bits 2, 4, 8 and 16 keep updatedAt, records,
     * drafts and deletedScopes from it, and clear bits take the arguments; mask 28 replaces only
     * updatedAt.
     */
    public static ReadingNotesSnapshot copy(ReadingNotesSnapshot snapshot, long updatedAt, ArrayList records, ArrayList drafts, LinkedHashMap deletedScopes, int mask) {
        int schemaVersion = snapshot.schemaVersion;
        if ((mask & 2) != 0) {
            updatedAt = snapshot.updatedAt;
        }
        List newRecords = records;
        if ((mask & 4) != 0) {
            newRecords = snapshot.records;
        }
        List newDrafts = drafts;
        if ((mask & 8) != 0) {
            newDrafts = snapshot.drafts;
        }
        Map newDeletedScopes = deletedScopes;
        if ((mask & 16) != 0) {
            newDeletedScopes = snapshot.deletedScopes;
        }
        // The checks run on the chosen values, so a null argument passes when its bit selects the
        // old field.
        snapshot.getClass();
        newRecords.getClass();
        newDrafts.getClass();
        newDeletedScopes.getClass();
        return new ReadingNotesSnapshot(schemaVersion, updatedAt, newRecords, newDrafts, newDeletedScopes);
    }

    public final JSONObject toJson(boolean includeDeletedScopes) throws JSONException {
        IdCodec codec = NoteCodec.ISO_TIMESTAMP_PATTERN;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("schemaVersion", this.schemaVersion);
        JSONArray recordArray = new JSONArray();
        for (Object record : this.records) {
            recordArray.put(((ReadingNote) record).toJson());
        }
        jsonObject.put("records", recordArray);
        JSONArray draftArray = new JSONArray();
        for (Object draft : this.drafts) {
            draftArray.put(((ReadingNote) draft).toJson());
        }
        jsonObject.put("drafts", draftArray);
        // Deleted scopes are written only when requested and non-empty; otherwise the key is
        // absent rather than holding an empty object.
        if (includeDeletedScopes) {
            Map map = this.deletedScopes;
            if (!map.isEmpty()) {
                JSONObject scopesObject = new JSONObject();
                // The entries are sorted with ListComparator(20) before being put, which fixes the
                // order in which they are added.
                for (Map.Entry entry : (List<Map.Entry>) CollectionUtils.sortedWith((Iterable) map.entrySet(), new ListComparator(20))) {
                    String scope = (String) entry.getKey();
                    long longValue = ((Number) entry.getValue()).longValue();
                    IdCodec entryCodec = NoteCodec.ISO_TIMESTAMP_PATTERN;
                    scopesObject.put(scope, NoteCodec.formatIsoDate(longValue));
                }
                jsonObject.put("deletedScopes", scopesObject);
            }
        }
        // The caller receives the result of NoteCodec.sortedCopy, not jsonObject itself.
        return NoteCodec.sortedCopy(jsonObject);
    }

    /**
     * Creates a schema-version-1 snapshot stamped with the current time and an empty
     * deleted-scopes map. Mask bits 4 and 8 substitute ew1.l for records and drafts.
     */
    public ReadingNotesSnapshot(ArrayList records, ArrayList drafts, int mask) {
        this(1, System.currentTimeMillis(), (mask & 4) != 0 ? ew1.l : records, (mask & 8) != 0 ? ew1.l : drafts, EmptyMapHolder.EMPTY);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingNotesSnapshot)) {
            return false;
        }
        ReadingNotesSnapshot other = (ReadingNotesSnapshot) obj;
        if (this.schemaVersion != other.schemaVersion) {
            return false;
        }
        if (this.updatedAt != other.updatedAt) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.records, other.records)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.drafts, other.drafts)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.deletedScopes, other.deletedScopes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31, consistent with equals.
        return this.deletedScopes.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combineLong(Integer.hashCode(this.schemaVersion) * 31, 31, this.updatedAt), 31, this.records), 31, this.drafts);
    }

    @Override
    public String toString() {
        return "ReadingNotesSnapshot(schemaVersion=" + this.schemaVersion + ", updatedAt=" + this.updatedAt + ", records=" + this.records + ", drafts=" + this.drafts + ", deletedScopes=" + this.deletedScopes + ")";
    }
}
