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
     * composition; it is laid out to the node's size and drawn in the node's place. Defaults bit 2: no modifier,
     * bit 4: no update.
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
        Modifier2 drawn = HandleIconDrawKt.drawWithCache(GraphicsHelpers.INSTANCE, (defaults & 2) != 0 ? null : modifier, scope -> {
            view.measure(android.view.View.MeasureSpec.makeMeasureSpec(scope.width, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(scope.height, android.view.View.MeasureSpec.EXACTLY));
            view.layout(0, 0, scope.width, scope.height);
            view.draw(scope.canvas.getNativeCanvas());
            return kotlin.Unit.INSTANCE;
        });
        NodeLayout.emit(composer, drawn, new BoxPolicy(ec0.q, false), () -> { });
    }
}
