package unnamed

import java.io.File

/**
 * A staged file ImportQueue has checked and is ready to shelve: its format, title, SHA-256,
 * size and author, the EPUB inspection, a TXT's encoding, extension and decode result, and the
 * shelf record already holding the same file, if any.
 */
data class BookRecord(
    val id: String,
    val file: File,
    val format: BookFormat2,
    val title: String,
    val fingerprint: String,
    val size: Long,
    val epubMetadata: EpubInspection? = null,
    val encodingSettings: ItemFormat? = null,
    val extension: String? = null,
    val decodeResult: DecodeResult? = null,
    val previous: LocalDocument? = null,
    val isReimport: Boolean = false,
    val author: String? = null,
)
