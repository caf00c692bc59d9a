package unnamed;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for DataStore's FileStorage as DataStoreInitializer opens it: where the file comes from,
 * its serializer, the coordinator made for the file, and the registry of files that have an active
 * store (one store per file).
 */
public final class StoreHolder {
    public static final Object LOCK = new Object();
    public static final Set<String> ACTIVE_FILES = new LinkedHashSet<>();

    public final FileProducer fileProducer;
    public final Object serializer;
    public final Function1<File, ?> factory;

    public StoreHolder(FileProducer fileProducer, Object serializer, Function1<File, ?> factory) {
        this.fileProducer = fileProducer;
        this.serializer = serializer;
        this.factory = factory;
    }

    /** produceFile: the store's file. */
    public interface FileProducer {
        Object create();
    }
}
