package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Written from its caller (SerializerFactory kinds 27 and 28; Coil's ServiceLoaderComponentRegistry):
 * the fetchers (ChapterEntry) and decoders (DecoderEntry) the class path declares to
 * java.util.ServiceLoader, looked up once, on first use.
 */
public final class LazyLists {
    public static final Lazy primaryEntries = LazyKt.lazy(() -> load(ChapterEntry.class));
    public static final Lazy secondaryEntries = LazyKt.lazy(() -> load(DecoderEntry.class));

    /** A decoder found through ServiceLoader (Coil's DecoderServiceLoaderTarget). */
    public interface DecoderEntry {
    }

    private LazyLists() {
    }

    private static <T> List<T> load(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (T entry : ServiceLoader.load(type, LazyLists.class.getClassLoader())) {
            found.add(entry);
        }
        return found;
    }
}
