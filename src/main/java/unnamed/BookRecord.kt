package unnamed

import java.io.File

/**
 * A staged file ImportQueue has checked and is ready to shelve: its format, title, SHA-256,
 * size and author, the EPUB inspection, a TXT's encoding, extension and decode result, and the
 * shelf record already holding the same file, if any.
 */
data class BookRecord(
    @JvmField val id: String,
    @JvmField val file: File,
    @JvmField val format: BookFormat2,
    @JvmField val title: String,
    @JvmField val fingerprint: String,
    @JvmField val size: Long,
    @JvmField val epubMetadata: EpubInspection? = null,
    @JvmField val encodingSettings: ItemFormat? = null,
    @JvmField val extension: String? = null,
    @JvmField val decodeResult: DecodeResult? = null,
    @JvmField val previous: LocalDocument? = null,
    @JvmField val isReimport: Boolean = false,
    @JvmField val author: String? = null,
)
