package unnamed

import org.json.JSONObject

/** One entry of ImportQueue: the staged copy of a chosen file, its shown name and type, and its state. */
data class ImportItem(
    @JvmField val id: String,
    @JvmField val stagedFileName: String,
    @JvmField val displayName: String,
    @JvmField val mimeType: String? = null,
    @JvmField val queuedAt: Long = System.currentTimeMillis(),
    @JvmField val state: ImportState = ImportState.QUEUED,
) {
    companion object {
        @JvmStatic
        fun withStatus(item: ImportItem, state: ImportState): ImportItem = item.copy(state = state)

        /** The entry saveQueue wrote, or null when a field is missing or the staged name leaves the folder. */
        fun fromJson(json: JSONObject): ImportItem? {
            val id = json.optString("id")
            val staged = json.optString("stagedFileName")
            val name = json.optString("displayName")
            val state = ImportState.entries.firstOrNull { it.key == json.optString("state") }
            if (id.isBlank() || staged.isBlank() || name.isBlank() || state == null) return null
            if (staged.contains('/') || staged.contains('\\') || staged == "." || staged == "..") return null
            val mimeType = if (json.has("mimeType") && !json.isNull("mimeType")) json.getString("mimeType") else null
            return ImportItem(id, staged, name, mimeType, json.optLong("queuedAt", 0L), state)
        }
    }
}

/** Where an ImportItem stands; key is its form in import-queue.json. */
enum class ImportState(val key: String) {
    QUEUED("queued"),
    PROCESSING("processing"),
    AWAITING_CONFIRMATION("awaiting_confirmation"),
}
