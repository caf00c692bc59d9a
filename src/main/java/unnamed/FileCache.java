package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Written from its caller (MultiTask kind 22): the files being cached, by absolute path, guarded by LOCK. */
public final class FileCache {
    public static final Object LOCK = new Object();
    public static final Map<String, Object> entries = new HashMap<>();

    private FileCache() {
    }
}
