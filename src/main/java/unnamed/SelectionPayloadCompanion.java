package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** SelectionPayload's Companion (SelectionClearCallback): fromJson reads the captured selection; a blank quote is no selection (null). */
public final class SelectionPayloadCompanion {
    private SelectionPayloadCompanion() {
    }

    public static SelectionPayload fromJson(JSONObject json) throws JSONException {
        String quote = json.optString("quote", "");
        if (quote.trim().isEmpty()) {
            return null;
        }
        JSONObject range = json.optJSONObject("textRange");
        return new SelectionPayload(quote, json.optString("prefix", ""), json.optString("suffix", ""),
                range == null ? null : ReadingTextRangeFactory.fromJson(range));
    }
}
