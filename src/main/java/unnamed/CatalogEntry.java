package unnamed;

import net.lorlavan.knee.data.livingreference.BookCatalogNode;

/** Stand-in written from its callers: a row of a living-reference catalog list, over its catalog node. */
public final class CatalogEntry {
    public final BookCatalogNode metadata;

    public CatalogEntry(BookCatalogNode metadata) {
        this.metadata = metadata;
    }
}
