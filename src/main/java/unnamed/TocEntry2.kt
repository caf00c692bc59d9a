package unnamed

/**
 * Written from its callers: a table-of-contents entry of a TXT or PDF document. The TXT reader
 * names the key id and the page label subtitle; a TXT entry points at a UTF-16 offset, a PDF entry
 * at a page index.
 */
class TocEntry2(
    key: String,
    @JvmField val title: String,
    pageLabel: String? = null,
    @JvmField val depth: Int = 0,
    @JvmField val pageIndex: Int? = null,
    @JvmField val href: String? = null,
    @JvmField val offset: Int? = null,
) {
    @JvmField val id: String = key
    @JvmField val subtitle: String? = pageLabel

    /** The Java callers' form: mask bits 4 and 5 leave pageIndex and href at their defaults. */
    constructor(key: String, title: String, pageLabel: String?, depth: Int, pageIndex: Int?, href: String?, offset: Int?, mask: Int) :
        this(key, title, pageLabel, depth, if (mask and 16 != 0) null else pageIndex, if (mask and 32 != 0) null else href, offset)
}
