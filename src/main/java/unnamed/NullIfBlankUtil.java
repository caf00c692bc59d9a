package unnamed;

/** Stand-in for Compose's mutableStateOf under the name MainActivity calls; see DefaultValueFactory. */
public final class NullIfBlankUtil {
    private NullIfBlankUtil() {
    }

    public static ParcelableSnapshotState mutableStateOf(Object value) {
        return DefaultValueFactory.mutableStateOf(value);
    }
}
