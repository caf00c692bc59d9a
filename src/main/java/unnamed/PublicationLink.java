package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** A Readium publication link (href with its media type, title and relations), as a contributor's links list holds it. */
public final class PublicationLink {
    public final String href;
    public final String type;
    public final String title;
    public final List<String> rels;

    public PublicationLink(String href, String type, String title, List<String> rels) {
        this.href = href;
        this.type = type;
        this.title = title;
        this.rels = rels;
    }

    /** The links of a JSON array; an entry that is not an object with an href is skipped with a warning. A null array gives none. */
    public static List<PublicationLink> fromJsonArray(JSONArray array, JsonWarnings warnings) {
        List<PublicationLink> links = new ArrayList<>();
        if (array == null) {
            return links;
        }
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            String href = item instanceof JSONObject ? JsonObjects.optString((JSONObject) item, "href") : null;
            if (href == null) {
                JsonWarnings.log(warnings, PublicationLink.class, "[href] is required");
                continue;
            }
            JSONObject json = (JSONObject) item;
            links.add(new PublicationLink(href, JsonObjects.optString(json, "type"), JsonObjects.optString(json, "title"),
                    JsonObjects.optStringList(json, "rel", false)));
        }
        return links;
    }
}
