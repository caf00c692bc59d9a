package unnamed;

/** The tabs of the library screen: saved papers, saved chapters, and local files. */
public enum LibraryTab {
    PAPERS,
    CHAPTERS,
    FILES
}
