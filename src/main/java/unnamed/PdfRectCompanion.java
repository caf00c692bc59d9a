package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads a {@link PdfRect} from the JSON that {@link PdfRect#toJSON()} writes. */
public final class PdfRectCompanion {
    private PdfRectCompanion() {
    }

    public static PdfRect fromJson(JSONObject json) throws JSONException {
        return new PdfRect(json.getDouble("x"), json.getDouble("y"), json.getDouble("width"), json.getDouble("height"));
    }
}
