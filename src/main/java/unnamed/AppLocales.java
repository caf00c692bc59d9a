package unnamed;

import java.util.List;

/** The language chosen in Settings, kept by its tag: follow the system, Chinese or English. */
public enum AppLocales {
    SYSTEM("system", "System"),
    ZH_HANS("zh-Hans", "简体中文"),
    EN("en", "English");

    /** The companion object that callers null-check. */
    public static final Object Companion = new Object();

    public final String tag;
    public final String label;

    AppLocales(String tag, String label) {
        this.tag = tag;
        this.label = label;
    }

    /** The label shown in Settings. */
    public final String a() {
        return label;
    }

    /** The language to use; SYSTEM follows the first preferred tag, English unless it is Chinese. */
    public final LocaleSettings resolve(List systemTags) {
        if (this == ZH_HANS) return LocaleSettings.ZH_HANS;
        if (this == EN) return LocaleSettings.EN;
        if (systemTags == null || systemTags.isEmpty()) return LocaleSettings.ZH_HANS;
        String first = String.valueOf(systemTags.get(0)).toLowerCase(java.util.Locale.ROOT);
        return first.startsWith("zh") ? LocaleSettings.ZH_HANS : LocaleSettings.EN;
    }
}
