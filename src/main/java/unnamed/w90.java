package unnamed;

/** Box under its obfuscated name: a(modifier) an empty box, d(alignment, propagateMinConstraints) its measure policy. */
public final class w90 {
    private w90() {
    }

    public static void a(Object modifier, ComposerHandle composer, int changed) {
        NodeLayout.emit(composer, modifier, NodeLayout.LEAF, null);
    }

    public static yg4 d(s60 alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
