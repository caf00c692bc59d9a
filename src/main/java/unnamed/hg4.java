package unnamed;

/** The shrinker's static helper class hg4, written from its callers: O is a hash map's capacity for that many entries (kotlin's mapCapacity). */
public final class hg4 {
    private hg4() {
    }

    public static int O(int expectedSize) {
        return MapFactory.mapCapacity(expectedSize);
    }

    /** kotlin's Map.toMap: a copy in the same order, so the caller may change the source while it walks the copy. */
    public static java.util.Map W(java.util.LinkedHashMap map) {
        return new java.util.LinkedHashMap(map);
    }
}
