package unnamed

/**
 * What one run of the import queue gave: the books shelved, the items still queued or awaiting
 * confirmation, and each failure as (file name, message).
 */
data class ImportResult(
    val importedBooks: List<LocalDocument>,
    val remaining: List<ImportItem>,
    val failures: List<Pair<String, String?>>,
)
