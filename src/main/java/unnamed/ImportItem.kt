package unnamed

import org.json.JSONObject

/**
 * One file waiting in the import queue (ImportQueue): its copy in the library's staging folder,
 * the name and MIME type it arrived with, when it was queued and its state.
 */
data class ImportItem(
    @JvmField val id: String,
    @JvmField val stagedFileName: String,
    @JvmField val displayName: String,
    @JvmField val mimeType: String? = null,
    @JvmField val queuedAt: Long = System.currentTimeMillis(),
    @JvmField val state: ImportState = ImportState.QUEUED,
) {
    companion object {
        /** The same entry in another state (EpubImporter's queue steps). */
        @JvmStatic
        fun withStatus(item: ImportItem, state: ImportState): ImportItem = item.copy(state = state)

        /** Reads an entry as ImportQueue.saveQueue writes it; null when a field is missing or invalid. */
        fun fromJson(json: JSONObject): ImportItem? {
            val id = json.optString("id").takeIf { it.isNotBlank() } ?: return null
            val staged = json.optString("stagedFileName")
            // The staged name must be a plain name inside the staging folder.
            if (staged.isBlank() || staged.contains('/') || staged.contains('\\') || staged == "." || staged == "..") return null
            val displayName = json.optString("displayName").takeIf { json.has("displayName") } ?: return null
            val state = ImportState.fromKey(json.optString("state")) ?: return null
            if (!json.has("queuedAt")) return null
            val mimeType = if (json.has("mimeType") && !json.isNull("mimeType")) json.getString("mimeType") else null
            return ImportItem(id, staged, displayName, mimeType, json.getLong("queuedAt"), state)
        }
    }
}
