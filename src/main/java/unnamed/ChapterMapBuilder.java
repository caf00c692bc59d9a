package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for kotlin's MapBuilder (buildMap, internal to the stdlib): entries kept in insertion
 * order; build returns the filled map.
 */
public final class ChapterMapBuilder extends LinkedHashMap {
    public ChapterMapBuilder build() {
        return this;
    }
}
