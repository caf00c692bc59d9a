package unnamed;

/** Written from its callers (the PDF reader's side panel title bars, ComposeContentLambda kind 0): the panel's tabs. */
public enum ReaderTab {
    CONTENTS,
    BOOKMARKS,
    NOTES
}
