/*
 * Passes its StoreBacking unchanged to ReaderHostBase and adds nothing else.
 */
package unnamed;

public final class ReaderPreferencesStore extends ReaderHostBase {
    public ReaderPreferencesStore(StoreBacking storeBacking) {
        super(storeBacking);
    }
}
