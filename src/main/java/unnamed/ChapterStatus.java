package unnamed;

/** Whether a book chapter is newly available or an update of an earlier version. */
public enum ChapterStatus {
    AVAILABLE, UPDATED
}
