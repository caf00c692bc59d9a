/*
 * Names the five side panels a reader screen can show.
 */
package unnamed;

public enum ReaderPanel {
    TOC,
    BOOKMARKS,
    NOTES,
    SEARCH,
    SETTINGS
}
