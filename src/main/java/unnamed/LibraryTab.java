package unnamed;

/** The tabs of the library screen: saved papers, saved chapters, and local files. */
public enum LibraryTab {
    PAPERS,
    CHAPTERS,
    FILES;

    /** The tabs in order (the compiled enum's entries list, LocalizedStrings.ENTRIES at LibraryScreenContent). */
    public static final java.util.List ENTRIES = java.util.List.of(values());
}
