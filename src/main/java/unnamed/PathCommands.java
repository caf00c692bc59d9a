package unnamed;

import android.graphics.Path;

/** VectorPathBuilder under the name KneeNavigation uses; commands is the built path. */
public final class PathCommands extends VectorPathBuilder {
    public final Path commands = nodes;

    public PathCommands(int capacity) {
        super(capacity);
    }
}
