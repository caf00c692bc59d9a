package unnamed

/**
 * The member content types a deep-read preview names by its download key: the key is the segment of
 * api/member/{key}/{id}, kind prefixes list keys, label() names the type in share text and
 * shareUrl(id) is its public web link (base as in ArticleShareAction).
 */
enum class DownloadRequest(@JvmField val key: String, @JvmField val kind: String, private val en: String, private val zh: String, private val path: String) : ColumnType {
    DEEP_READ("deep-read", "deep-read", "Deep Read", "精读", "d");

    fun label(): String = if (LocaleSettings.prefersEnglish()) en else zh

    fun shareUrl(id: Int): String = "https://lexora.example/$path/$id"
}
