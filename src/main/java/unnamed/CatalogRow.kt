package unnamed

import net.lorlavan.knee.data.livingreference.BookCatalogNode

/**
 * Written from its caller (ReferenceUtils' book contents): a row of a book's catalogue as
 * BookManifest.orderNodes gives it, the node with its depth, parents before their children.
 */
typealias CatalogRow = Pair<BookCatalogNode, Int>

val CatalogRow.node: BookCatalogNode get() = first

/** A catalogue node that groups others (a part) rather than opening a chapter: it names no entry. */
fun net.lorlavan.knee.data.livingreference.BookManifest.Companion.isGroupNode(node: BookCatalogNode): Boolean =
    node.entrySlug == null
