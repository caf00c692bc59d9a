package unnamed;

/** A language tag held in memory only, for a LocaleManager2 made before the app context exists. */
public final class LocaleConfig implements PreferenceStore {
    public String languageTag;

    @Override
    public final String getLanguage() {
        return languageTag;
    }

    @Override
    public final void setLanguage(String tag) {
        this.languageTag = tag;
    }
}
