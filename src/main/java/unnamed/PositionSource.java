package unnamed;

/**
 * Written from its implementor (ContentNotificationHelper, where the first commit names it
 * PreferencesStore): the packed position of the index-th character of a held text layout.
 */
public interface PositionSource {
    long positionAt(TextLayoutRef holder, int index);
}
