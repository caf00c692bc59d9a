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
