package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** LocalDocumentIndex.Companion: reads index.json as LocalLibrary.buildIndexBytes writes it. */
public final class LocalDocumentIndexCompanion {
    /** Schema 1 reads timestamps leniently, as BackupManifestParser does for a first-version manifest. */
    public final LocalDocumentIndex parse(JSONObject json) throws JSONException, BackupException {
        int schemaVersion = json.getInt("schemaVersion");
        JSONArray array = json.getJSONArray("documents");
        ArrayList documents = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            documents.add(BookJsonParser.parseBook(array.getJSONObject(i), schemaVersion == 1));
        }
        return new LocalDocumentIndex(schemaVersion, documents);
    }
}
