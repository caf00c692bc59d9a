package unnamed

/** Where an item of the import queue stands; key is its form in import-queue.json. */
enum class ImportState(val key: String) {
    QUEUED("queued"),
    PROCESSING("processing"),
    AWAITING_CONFIRMATION("awaitingConfirmation");

    companion object {
        fun fromKey(key: String?): ImportState? = entries.firstOrNull { it.key == key }
    }
}
