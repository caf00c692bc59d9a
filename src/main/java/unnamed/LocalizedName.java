package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A Readium publication string in several languages (title, sort-as, subtitle, subject name):
 * language tag (null for the default) to text.
 */
public final class LocalizedName {
    public final Map translations;

    public LocalizedName(Map translations) {
        this.translations = translations;
    }

    /**
     * Readium's LocalizedString.fromJSON: a bare string is the text in the default language (key
     * null); an object maps language tags to texts, non-string values skipped. Anything else is
     * reported and gives null, as does null.
     */
    public static LocalizedName fromJson(Object json, JsonWarnings warnings) {
        if (json == null) {
            return null;
        }
        Map<String, String> translations = new LinkedHashMap<>();
        if (json instanceof String) {
            translations.put(null, (String) json);
        } else if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object text = object.opt(key);
                if (text instanceof String) {
                    translations.put(key, (String) text);
                } else {
                    JsonWarnings.log(warnings, LocalizedName.class, "invalid localized string for " + key);
                }
            }
        } else {
            JsonWarnings.log(warnings, LocalizedName.class, "invalid localized string");
            return null;
        }
        return new LocalizedName(translations);
    }

    /** Readium's LocalizedString.toJSON: language tag to text, the default language as "und". */
    public JSONObject toJson() throws org.json.JSONException {
        JSONObject json = new JSONObject();
        for (Object entry : translations.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            json.put(e.getKey() == null ? "und" : (String) e.getKey(), e.getValue());
        }
        return json;
    }

    /** The translations: their count, then each language tag (null for the default) and text. */
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        parcel.writeInt(translations.size());
        for (Object entry : translations.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            parcel.writeString((String) e.getKey());
            parcel.writeString((String) e.getValue());
        }
    }

    /** Reads what writeToParcel wrote. */
    public static LocalizedName fromParcel(android.os.Parcel parcel) {
        int count = parcel.readInt();
        Map<String, String> translations = new LinkedHashMap<>();
        for (int i = 0; i < count; i++) {
            translations.put(parcel.readString(), parcel.readString());
        }
        return new LocalizedName(translations);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalizedName && translations.equals(((LocalizedName) other).translations);
    }

    @Override
    public int hashCode() {
        return translations.hashCode();
    }

    @Override
    public String toString() {
        return "LocalizedString(translations=" + translations + ")";
    }
}
