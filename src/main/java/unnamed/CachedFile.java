package unnamed;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/** Written from its caller (TrackingOutputStream): a file being written into a cache, with the values recorded about it (its length once written) and whether a write is still open. */
public final class CachedFile {
    public final File source;
    public volatile boolean writing;
    public final Map<String, Integer> values = new LinkedHashMap<>();

    public CachedFile(File source) {
        this.source = source;
    }

    public synchronized void recordValue(String key, int value) {
        values.put(key, value);
    }
}
