package unnamed

/**
 * What one run of the import queue gave: the books shelved, the items still queued or awaiting
 * confirmation, and each failure as (file name, message).
 */
data class ImportResult(
    val imported: List<LocalDocument>,
    val remaining: List<ImportItem>,
    val failures: List<Pair<String, String?>>,
) {
    /** NoteBackupManager's name for [imported]. */
    val importedBooks: List<LocalDocument> get() = imported
}
