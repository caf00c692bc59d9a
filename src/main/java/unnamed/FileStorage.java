package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for DataStore's FileStorageConnection as DataStoreInitializer builds it: the file, its
 * serializer, the coordinator for the file (store) and what runs when the connection closes.
 */
public final class FileStorage {
    public final File file;
    public final Object serializer;
    public final Serializer2 store;
    public final Function0<?> onClose;

    public FileStorage(File file, Object serializer, Serializer2 store, Function0<?> onClose) {
        this.file = file;
        this.serializer = serializer;
        this.store = store;
        this.onClose = onClose;
    }
}
