package unnamed;

/**
 * Written from its caller (PainterNode): a draw node that draws through drawPainterContent and gives its semantics
 * through draw(SemanticsReceiver); shouldAutoInvalidate is Compose's Node.shouldAutoInvalidate.
 */
public interface DrawsContent extends DrawNode, ProvidesSemantics {
    void drawPainterContent(DrawingScope scope);

    void draw(SemanticsReceiver receiver);

    default boolean shouldAutoInvalidate() {
        return true;
    }

    @Override
    default void draw(DrawingScope scope) {
        drawPainterContent(scope);
    }

    @Override
    default void applySemantics(SemanticsReceiver receiver) {
        draw(receiver);
    }
}
