package unnamed;

/** The type of {@link LocaleSettings#Companion}. */
public final class LocaleSettingsCompanion {
}
