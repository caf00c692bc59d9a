package unnamed;

/**
 * Stand-in for DataStore's DataStoreImpl as DataStoreInitializer reads it: its storage and the
 * connection to the file, opened on first use.
 */
public final class StoreOwner {
    public final StoreHolder holder;
    public final MapEntry storageState;

    public StoreOwner(StoreHolder holder) {
        this.holder = holder;
        this.storageState = new MapEntry(new DataStoreInitializer(this, 0));
    }
}
