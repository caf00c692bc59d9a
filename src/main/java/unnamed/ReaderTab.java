package unnamed;

/**
 * Written from its callers (the readers' side panel: the PDF title bars of ComposeContentLambda kind 0, the tab chips of
 * ComposeBlockLambda kind 6 and their labels, SectionContentLambda kind 13): the panel's tabs, ALL in order.
 */
public enum ReaderTab {
    CONTENTS,
    BOOKMARKS,
    NOTES;

    public static final java.util.List<ReaderTab> ALL = java.util.List.of(values());
}
