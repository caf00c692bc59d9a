/*
 * Mutable holder that groups a link, an entry and a reader wrapper.
 */
package unnamed;

public final class ReferenceHolder {
    public HolderLink link;
    public HolderEntry entry;
    public ReaderWrapper reader;
}
