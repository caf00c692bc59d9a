package unnamed;

/** Written from its caller (MultiTask kind 19): the drawing node of a drawable painter. */
public final class DrawableNode {
    public final DrawablePainter painter;

    public DrawableNode(DrawablePainter painter) {
        this.painter = painter;
    }
}
