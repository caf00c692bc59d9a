package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Written from its callers (Subject, ListFactory.putList): an object with a JSON form (Readium's JSONable). */
public interface JsonSerializable {
    JSONObject toJson() throws JSONException;
}
