package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Written from its callers (FileTransaction, StagedFileJsonParser): the journal of one staged file
 * replacement: the target, its backup, the staged copy and whether the target existed before.
 */
public final class TransactionJournal {
    public final String id;
    public final String targetName;
    public final String backupName;
    public final String stagedName;
    public final boolean targetExisted;

    public TransactionJournal(String id, String targetName, String backupName, String stagedName, boolean targetExisted) {
        this.id = id;
        this.targetName = targetName;
        this.backupName = backupName;
        this.stagedName = stagedName;
        this.targetExisted = targetExisted;
    }

    /** The keys StagedFileJsonParser.fromJson reads back. */
    public JSONObject toJson() {
        try {
            return new JSONObject().put("id", id).put("targetFileName", targetName).put("backupFileName", backupName)
                    .put("stagedFileName", stagedName).put("hadOriginal", targetExisted);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
