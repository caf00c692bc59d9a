package unnamed;

import java.util.Locale;

/**
 * The language that the app's screens, messages and requests use, resolved from the chosen
 * {@link AppLocales}. The current value is the one that LocaleManager2 last applied.
 */
public enum LocaleSettings implements is {
    ZH_HANS("zh-Hans", Locale.forLanguageTag("zh-Hans")),
    EN("en", Locale.ENGLISH);

    public static final LocaleSettingsCompanion Companion = new LocaleSettingsCompanion();

    public final String code;
    public final Locale locale;

    LocaleSettings(String code, Locale locale) {
        this.code = code;
        this.locale = locale;
    }

    public final Locale locale() {
        return locale;
    }

    public final boolean isEnglish() {
        return this == EN;
    }

    /** isEnglish under the name ReaderContentLambda asks it (English shows the original titles, no summary). */
    @Override
    public final boolean b() {
        return isEnglish();
    }

    /** isEnglish under the name ReferenceScreenContent asks it (whether the home list offers its retry). */
    public final boolean isEnabled() {
        return isEnglish();
    }

    public final boolean isChinese() {
        return this == ZH_HANS;
    }

    /**
     * The applied language as snapshot state, so that composables reading it follow a change.
     * LocaleManager2 publishes into it as its localeFlow.
     */
    public static final ParcelableSnapshotState appliedState = DefaultValueFactory.create(ZH_HANS);

    public static LocaleSettings current() {
        Object value = appliedState.getValue();
        return value instanceof LocaleSettings ? (LocaleSettings) value : ZH_HANS;
    }

    public static boolean prefersEnglish() {
        return current().isEnglish();
    }

    /** The language whose code matches, ignoring case and surrounding blanks; null for none. */
    public static LocaleSettings fromCode(String code) {
        if (code == null) return null;
        String trimmed = code.trim();
        for (LocaleSettings settings : values()) {
            if (settings.code.equalsIgnoreCase(trimmed)) return settings;
        }
        return null;
    }
}
