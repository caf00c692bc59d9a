package unnamed;

import java.util.Locale;

/** Written from its caller (JsonEncoder.applyLocaleSpan): one entry of a LocaleSet (Compose's Locale), its platform locale. */
public final class LocaleEntry {
    public final Locale locale;

    public LocaleEntry(Locale locale) {
        this.locale = locale;
    }
}
