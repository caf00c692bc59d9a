package unnamed;

/**
 * Written from its caller (ReaderWrapper's default kind; Compose's ManagedRetainedValuesStore): a store of values
 * kept across compositions. install starts keeping them; a closed store is not installed again.
 */
public final class ManagedValuesStore {
    public boolean closed;
    public boolean installed;
    public boolean retaining;

    public void install() {
        retaining = true;
    }
}
