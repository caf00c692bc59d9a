package unnamed;

/** Written from its caller (ComposeUiHelpers.mapType): reading a loads kotlin-reflect's class maps (JvmNames) before a class id is looked up. */
public final class ClassIdMarker {
    public static final int a = JvmNames.o.size();

    private ClassIdMarker() {
    }
}
