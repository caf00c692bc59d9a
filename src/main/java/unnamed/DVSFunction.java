package unnamed;

import java.io.File;
import java.util.Locale;
import java.util.Set;

/**
 * DocumentViewportStore's consumers for forEachDocument(key, file): kind 0 deletes the viewports
 * whose document key starts with a prefix (one article's documents), kind 1 deletes those whose
 * trimmed, lower-cased key is not in a set of keys to keep.
 */
public final class DVSFunction implements nh2 {
    private final Object argument;
    private final int kind;

    public DVSFunction(Object argument, int kind) {
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key, Object file) {
        String documentKey = (String) key;
        boolean delete = kind == 0
                ? documentKey.startsWith((String) argument)
                : !((Set) argument).contains(documentKey.trim().toLowerCase(Locale.US));
        if (delete) {
            ((File) file).delete();
        }
        return kotlin.Unit.INSTANCE;
    }
}
