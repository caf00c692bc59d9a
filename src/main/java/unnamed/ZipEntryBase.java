/*
 * Abstract base whose constructor passes two nulls to ZipEntryState.
 */
package unnamed;

public abstract class ZipEntryBase extends ZipEntryState {
    protected ZipEntryBase() {
        super(null, null);
    }
}
