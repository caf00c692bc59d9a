package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Written from its caller (EpubImporter kind 21, which runs it when its scope ends): resources
 * registered while a screen is open, closed together, the last registered first.
 */
public final class ResourceCleaner {
    public final ArrayList<Closeable> resources = new ArrayList<>();

    public static void cleanup(ResourceCleaner cleaner) throws IOException {
        IOException failure = null;
        synchronized (cleaner.resources) {
            for (int i = cleaner.resources.size() - 1; i >= 0; i--) {
                try {
                    cleaner.resources.get(i).close();
                } catch (IOException e) {
                    if (failure == null) failure = e; else failure.addSuppressed(e);
                }
            }
            cleaner.resources.clear();
        }
        if (failure != null) throw failure;
    }
}
