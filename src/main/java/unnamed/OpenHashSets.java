package unnamed;

/** androidx.collection's shared empty ScatterSet. */
public final class OpenHashSets {
    public static final OpenHashSet EMPTY = new OpenHashSet();

    private OpenHashSets() {
    }
}
