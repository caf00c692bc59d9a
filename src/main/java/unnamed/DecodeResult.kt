package unnamed

/**
 * How a TXT file decoded on import: the charset found from its BOM or a strict UTF-8 read (null
 * when it was guessed), the charset used, whether the user must confirm it, and the text.
 */
data class DecodeResult(
    @JvmField val detected: TextCharset?,
    @JvmField val charset: TextCharset,
    @JvmField val ambiguous: Boolean,
    @JvmField val text: String,
)
