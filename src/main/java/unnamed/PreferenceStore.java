package unnamed;

/** Where LocaleManager2 keeps the chosen language tag. */
public interface PreferenceStore {
    String getLanguage();

    void setLanguage(String tag);
}
