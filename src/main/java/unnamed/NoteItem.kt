package unnamed

/**
 * Written from its callers (LivingReferenceSectionContent, DispatchRunnable, ReaderDataMapper's
 * list key): one heading of a section's outline as a list row: its id, heading level (1 the
 * top), title, and the content its row's click hands on.
 */
data class NoteItem(
    @JvmField val id: String,
    @JvmField val level: Int,
    @JvmField val title: String,
    @JvmField val content: String,
)
