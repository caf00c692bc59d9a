package unnamed;

/** Written from its callers: consume (MultiTask kind 1) uses up the given Consumable. Not final: others extend it. */
public class CharUtils {
    /** Compose's invalidateDraw(node): the node draws again. */
    public static void invalidate(ModifierNodeBase node) {
        node.invalidateDraw();
    }

    public static void consume(Consumable target) {
        target.consume();
    }

    /** IdentityTransform overrides it: the transform to use in place of the given one (here, the same). */
    public Transform apply(Transform transform) {
        return transform;
    }

    /**
     * The composable OwnerContentLambda's default kind restarts (its body is not in the tree): the reader session
     * shows itself with the given content (ReaderSession2.start, as ListFactory.render has it for ComposeWrapper);
     * the modifier, the animation spec and the content key are the session's to use.
     */
    public static void sessionContent(ReaderSession2 session, SessionView modifier, Object animationSpec, Object contentKey, SessionHandler content, UiComposer composer, int changed) {
        session.start(content, composer, changed);
    }

    /**
     * Compose's AndroidView(factory, modifier, update) as WrappedRenderer kind 0, its restart lambda, calls it: the
     * view the factory makes for the composition's context, made once and kept, update run on it at each
     * composition. While its node is in the tree the view is a child of the host view, laid out at the node's place
     * and size once the node is placed; it is drawn in the node's place, and the touches that hit the node go to it. Defaults bit 2: no
     * modifier, bit 4: no update.
     */
    public static void render(SuspendStep factory, Modifier2 modifier, SuspendStep update, Composer composer, int changed, int defaults) {
        Object kept = composer.rememberedValue();
        if (kept == ComposeDefaults.EMPTY) {
            kept = factory.invoke(ViewContexts.context(composer));
            composer.updateRememberedValue(kept);
        }
        android.view.View view = (android.view.View) kept;
        if ((defaults & 4) == 0 && update != null) {
            update.invoke(view);
        }
        // Laid out where its node is placed (the host view's coordinates are the root's), at the node's size.
        Modifier2 placed = ModifierKt.withCallback(NodeLayout.modifier((defaults & 2) != 0 ? null : modifier), coordinates -> {
            CoordinatorBase node = (CoordinatorBase) coordinates;
            long origin = node.positionInRoot();
            int left = (int) (origin >> 32), top = (int) origin;
            view.measure(android.view.View.MeasureSpec.makeMeasureSpec(node.width, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(node.height, android.view.View.MeasureSpec.EXACTLY));
            view.layout(left, top, left + node.width, top + node.height);
            return kotlin.Unit.INSTANCE;
        });
        Modifier2 hosted = placed.then(new HostedView(view));
        NodeLayout.emit(composer, hosted, new BoxPolicy(ec0.q, false), () -> { });
    }

    /** The element of AndroidView's node: the view it hosts (the same view keeps the node as it is). */
    static final class HostedView extends ModifierNodeElement<HostedView.Node> {
        final android.view.View view;

        HostedView(android.view.View view) {
            this.view = view;
        }

        @Override
        public Node create() {
            Node node = new Node();
            node.view = view;
            return node;
        }

        @Override
        public void update(Node node) {
            node.view = view;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof HostedView && ((HostedView) other).view == view;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(view);
        }

        static final class Node extends ModifierNodeBase implements DrawNode, InputNode {
            android.view.View view;

            @Override
            public void onAttach() {
                if (layoutNode != null && layoutNode.owner instanceof android.view.ViewGroup && view.getParent() == null) {
                    ((android.view.ViewGroup) layoutNode.owner).addView(view);
                }
            }

            @Override
            public void onDetach() {
                if (view.getParent() instanceof android.view.ViewGroup) {
                    ((android.view.ViewGroup) view.getParent()).removeView(view);
                }
            }

            @Override
            public void draw(DrawingScope scope) {
                view.draw(scope.canvas.getNativeCanvas());
                scope.drawContent();
            }

            @Override
            public boolean onPointerEvent(int action, float x, float y, int width, int height) {
                android.view.MotionEvent event = android.view.MotionEvent.obtain(android.os.SystemClock.uptimeMillis(),
                        android.os.SystemClock.uptimeMillis(), action, x, y, 0);
                try {
                    return view.dispatchTouchEvent(event);
                } finally {
                    event.recycle();
                }
            }

            @Override
            public void onCancelPointerInput() {
                onPointerEvent(android.view.MotionEvent.ACTION_CANCEL, 0f, 0f, 0, 0);
            }
        }
    }
}
