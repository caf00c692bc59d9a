/*
 * Supplies either a new FileStorage for the owner's file (index 0) or the store already held in
 * the owner's storage state (any other index). Creating a storage registers the file's path in the
 * shared StoreHolder.ACTIVE_FILES set, and the storage's close callback removes it. As a result,
 * at most one such storage per file is open at a time.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class DataStoreInitializer implements Supplier {
    public final int index;

    public final StoreOwner owner;

    public DataStoreInitializer(StoreOwner owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        try {
            int index = this.index;
            StoreOwner owner = this.owner;
            switch (index) {
                case 0: {
                    StoreHolder holder = owner.holder;
                    // Canonicalizing first makes paths that differ only by links or "." and ".."
                    // segments register as one file.
                    File file = ((File) holder.fileProducer.create()).getCanonicalFile();
                    // The check and the add happen under one lock, so two threads can't both pass
                    // the check for the same path.
                    synchronized (StoreHolder.LOCK) {
                        String absolutePath = file.getAbsolutePath();
                        Set active = StoreHolder.ACTIVE_FILES;
                        if (active.contains(absolutePath)) {
                            String message = "There are multiple DataStores active for the same file: " + absolutePath
                                    + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                            throw new IllegalStateException(message.toString());
                        }
                        absolutePath.getClass();
                        active.add(absolutePath);
                    }
                    // MultiTask case 22, written here: closing releases the file.
                    return new FileStorage(file, holder.serializer, (Serializer2) holder.factory.invoke(file), () -> {
                        synchronized (StoreHolder.LOCK) {
                            StoreHolder.ACTIVE_FILES.remove(file.getAbsolutePath());
                        }
                        return Unit.INSTANCE;
                    });
                }
                default:
                    return ((FileStorage) owner.storageState.getValue()).store;
            }
        } catch (Throwable thrown) {
            // An IOException from getCanonicalFile leaves through rethrow without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
