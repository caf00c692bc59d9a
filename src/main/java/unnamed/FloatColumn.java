package unnamed;

/** Written from its caller LibraryActionTask: a Float semantics property key (Compose's SemanticsPropertyKey<Float>). */
public final class FloatColumn {
    public final String name;

    public FloatColumn(String name) {
        this.name = name;
    }
}
