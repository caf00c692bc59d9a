package unnamed;

/** Written from its callers (Readium's EpubSettings): the navigator's current settings; so far its reading direction. */
public final class NavigatorSettings {
    public final ReadingDirection readingDirection;

    public NavigatorSettings(ReadingDirection readingDirection) {
        this.readingDirection = readingDirection;
    }
}
