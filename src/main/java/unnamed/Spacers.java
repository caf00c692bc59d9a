package unnamed;

/** Spacer (and Canvas, a Spacer with a draw modifier): an empty layout node as large as its modifier makes it. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(ComposerHandle composer, Object modifier) {
        NodeLayout.emit(composer, modifier, NodeLayout.LEAF, null);
    }
}
