package unnamed

/**
 * Written from its callers (NoteBackupManager, its Java steps): the shelf screen's state. The Java
 * callers' copy takes every field but restoring, whose mask bit (9) they always set.
 */
data class BackupPreviewState(
    @JvmField val entries: List<LocalDocument>,
    @JvmField val filteredBooks: List<LocalDocument>,
    @JvmField val missingOriginalIds: Set<String>,
    @JvmField val query: String,
    @JvmField val sortCategory: SortCategory,
    @JvmField val formatFilter: FormatFilter,
    @JvmField val errorMessage: String?,
    @JvmField val readOnly: Boolean,
    @JvmField val hasOrphanFiles: Boolean,
    @JvmField val restoring: Boolean = false,
    @JvmField val importWarning: String?,
    @JvmField val message: String?,
    @JvmField val firstBook: BookRecord?,
    @JvmField val pendingList: List<BookRecord>,
    @JvmField val preview: BackupInfo?,
) {
    /** BookImportManager's and BookImporter's name for [preview]: the backup waiting to be confirmed. */
    val pendingBackup: BackupInfo? get() = preview

    companion object {
        /** Each set bit of mask keeps the state's field of that position. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun copy(
            state: BackupPreviewState, entries: List<*>?, filteredBooks: List<*>?, missingOriginalIds: Set<*>?, query: String?,
            sortCategory: SortCategory?, formatFilter: FormatFilter?, errorMessage: String?, readOnly: Boolean,
            hasOrphanFiles: Boolean, importWarning: String?, message: String?, firstBook: BookRecord?,
            pendingList: List<*>?, preview: BackupInfo?, mask: Int,
        ): BackupPreviewState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return BackupPreviewState(
                if (keep(0)) state.entries else entries as List<LocalDocument>,
                if (keep(1)) state.filteredBooks else filteredBooks as List<LocalDocument>,
                if (keep(2)) state.missingOriginalIds else missingOriginalIds as Set<String>,
                if (keep(3)) state.query else query!!,
                if (keep(4)) state.sortCategory else sortCategory!!,
                if (keep(5)) state.formatFilter else formatFilter!!,
                if (keep(6)) state.errorMessage else errorMessage,
                if (keep(7)) state.readOnly else readOnly,
                if (keep(8)) state.hasOrphanFiles else hasOrphanFiles,
                state.restoring,
                if (keep(10)) state.importWarning else importWarning,
                if (keep(11)) state.message else message,
                if (keep(12)) state.firstBook else firstBook,
                if (keep(13)) state.pendingList else pendingList as List<BookRecord>,
                if (keep(14)) state.preview else preview,
            )
        }
    }
}
