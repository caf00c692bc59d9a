package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** EpubInspection.Companion: reads the form EpubInspection.toJson writes. */
public final class EpubInspectionCompanion {
    public final EpubInspection parse(JSONObject json) throws JSONException {
        LinkedHashSet paths = new LinkedHashSet();
        JSONArray pathArray = json.getJSONArray("paths");
        for (int i = 0; i < pathArray.length(); i++) paths.add(pathArray.getString(i));
        LinkedHashMap mediaTypes = new LinkedHashMap();
        JSONObject types = json.getJSONObject("mediaTypes");
        for (Iterator<String> keys = types.keys(); keys.hasNext(); ) {
            String key = keys.next();
            mediaTypes.put(key, types.getString(key));
        }
        LinkedHashSet navigation = new LinkedHashSet();
        JSONArray navArray = json.getJSONArray("navigationPaths");
        for (int i = 0; i < navArray.length(); i++) navigation.add(navArray.getString(i));
        String title = json.has("title") && !json.isNull("title") ? json.getString("title") : null;
        String author = json.has("author") && !json.isNull("author") ? json.getString("author") : null;
        return new EpubInspection(title, paths, mediaTypes, navigation, author);
    }
}
