/*
 * Mutable holder of a content source, a lastUpdated long and a loaded flag.
 */
package unnamed;

public final class LoadState2 extends dm6 {
    public ContentSource dataSource;
    public long lastUpdated;
    public boolean isLoaded;
}
