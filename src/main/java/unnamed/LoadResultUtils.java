package unnamed;

/** Written from its caller (SortComparator mode 23, which orders loaded results by their payload's key; Readium's Try.getOrThrow). */
public final class LoadResultUtils {
    private LoadResultUtils() {
    }

    /** A loaded value whose payload carries the key it is ordered by. */
    public static final class Loaded {
        public final Keyed payload;

        public Loaded(Keyed payload) {
            this.payload = payload;
        }
    }

    public static final class Keyed {
        public final Comparable key;

        public Keyed(Comparable key) {
            this.key = key;
        }
    }

    /** The success's value; a failure throws its error. */
    public static Loaded unwrap(LoadResult result) {
        if (result instanceof LoadSuccess) {
            return (Loaded) ((LoadSuccess) result).value;
        }
        throw new IllegalStateException(String.valueOf(((LoadFailure) result).error));
    }
}
