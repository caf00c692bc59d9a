package unnamed;

/** EpubPreferences.Companion. */
public final class EpubPreferencesCompanion {
}
