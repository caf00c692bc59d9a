package unnamed;

import net.lorlavan.knee.data.livingreference.BookCatalogNode;

/** Stand-in written from its callers: a row of a living-reference catalog list, over its catalog node and its depth in the tree. */
public final class CatalogEntry {
    public final BookCatalogNode metadata;
    public final int depth;

    public CatalogEntry(BookCatalogNode metadata, int depth) {
        this.metadata = metadata;
        this.depth = depth;
    }
}
