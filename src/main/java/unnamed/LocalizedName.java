package unnamed;

import java.util.Map;

/**
 * A Readium publication string in several languages (title, sort-as, subtitle, subject name):
 * language tag (null for the default) to text.
 */
public final class LocalizedName {
    public final Map translations;

    public LocalizedName(Map translations) {
        this.translations = translations;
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
