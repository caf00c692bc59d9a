package unnamed;

import kotlin.jvm.functions.Function1;

/** Compose Modifier.drawBehind under its compiled name (m): onDraw draws, then the content on top. */
public final class LayoutBridge {
    private LayoutBridge() {
    }

    public static Modifier2 m(Object modifier, Function1 onDraw) {
        return NodeLayout.modifier(modifier).then(new DrawBehind(onDraw));
    }

    static final class DrawBehind extends ModifierNodeElement<DrawBehind.Node> {
        final Function1 onDraw;

        DrawBehind(Function1 onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public Node create() {
            Node node = new Node();
            node.onDraw = onDraw;
            return node;
        }

        @Override
        public void update(Node node) {
            node.onDraw = onDraw;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DrawBehind && ((DrawBehind) other).onDraw == onDraw;
        }

        @Override
        public int hashCode() {
            return onDraw.hashCode();
        }

        static final class Node extends ModifierNodeBase implements DrawNode {
            Function1 onDraw;

            @Override
            public void draw(DrawingScope scope) {
                onDraw.invoke(scope);
                scope.drawContent();
            }
        }
    }

    /** Compose Modifier.drawWithContent: onDraw draws, and calls the scope's drawContent where the content goes. */
    public static Modifier2 drawWithContent(Object modifier, Function1 onDraw) {
        return NodeLayout.modifier(modifier).then(new DrawWithContent(onDraw));
    }

    static final class DrawWithContent extends ModifierNodeElement<DrawWithContent.Node> {
        final Function1 onDraw;

        DrawWithContent(Function1 onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public Node create() {
            Node node = new Node();
            node.onDraw = onDraw;
            return node;
        }

        @Override
        public void update(Node node) {
            node.onDraw = onDraw;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DrawWithContent && ((DrawWithContent) other).onDraw == onDraw;
        }

        @Override
        public int hashCode() {
            return onDraw.hashCode();
        }

        static final class Node extends ModifierNodeBase implements DrawNode {
            Function1 onDraw;

            @Override
            public void draw(DrawingScope scope) {
                onDraw.invoke(scope);
            }
        }
    }
}
