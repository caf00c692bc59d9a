package unnamed;

/** Written from its caller (ReflowableFunction; Readium's EpubLayout): whether a publication reflows or has fixed pages. */
public enum Preset {
    REFLOWABLE, FIXED
}
