package unnamed;

import java.util.Map;

/**
 * Written from its callers (ListPreferenceController): an appearance dictionary (AP) and, from getNormalAppearance,
 * its N entry whose keys are the appearance states (PDFBox's PDAppearanceDictionary and PDAppearanceEntry).
 */
public final class AppearanceDictionary {
    public final of0 dictionary;
    public final Map<PdfName, mf0> entryMap;

    public AppearanceDictionary(of0 dictionary) {
        this.dictionary = dictionary;
        this.entryMap = dictionary.n;
    }

    /** The N entry when it is a dictionary of states, else null. */
    public AppearanceDictionary getNormalAppearance() {
        of0 normal = dictionary.g0(PdfName.of("N"));
        return normal == null ? null : new AppearanceDictionary(normal);
    }

    public AppearanceDictionary getStateEntries() {
        return this;
    }
}
