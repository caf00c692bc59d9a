package unnamed;

import kotlin.jvm.functions.Function1;

/** Compose Modifier.drawBehind under its compiled name (m): onDraw draws, then the content on top. */
public final class LayoutBridge {
    private LayoutBridge() {
    }

    public static Modifier2 m(Object modifier, Function1 onDraw) {
        return NodeLayout.modifier(modifier).then(new DrawBehind(onDraw));
    }

    /** The draw element of both: onDraw draws, then the content on top unless onDraw places it itself (drawWithContent). */
    static final class DrawBehind extends ModifierNodeElement<DrawBehind.Node> {
        final Function1 onDraw;
        final boolean thenContent;

        DrawBehind(Function1 onDraw) {
            this(onDraw, true);
        }

        DrawBehind(Function1 onDraw, boolean thenContent) {
            this.onDraw = onDraw;
            this.thenContent = thenContent;
        }

        @Override
        public Node create() {
            Node node = new Node();
            update(node);
            return node;
        }

        @Override
        public void update(Node node) {
            node.onDraw = onDraw;
            node.thenContent = thenContent;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DrawBehind && ((DrawBehind) other).onDraw == onDraw && ((DrawBehind) other).thenContent == thenContent;
        }

        @Override
        public int hashCode() {
            return onDraw.hashCode();
        }

        static final class Node extends ModifierNodeBase implements DrawNode {
            Function1 onDraw;
            boolean thenContent;

            @Override
            public void draw(DrawingScope scope) {
                onDraw.invoke(scope);
                if (thenContent) {
                    scope.drawContent();
                }
            }
        }
    }

    /** Compose Modifier.drawWithContent: onDraw draws, and calls the scope's drawContent where the content goes. */
    public static Modifier2 drawWithContent(Object modifier, Function1 onDraw) {
        return NodeLayout.modifier(modifier).then(new DrawBehind(onDraw, false));
    }
}
