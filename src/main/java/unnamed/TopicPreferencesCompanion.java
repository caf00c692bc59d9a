package unnamed;

/** TopicPreferences' companion object; its callers only touch it. */
public final class TopicPreferencesCompanion {
}
