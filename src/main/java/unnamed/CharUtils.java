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
     * A ReaderSession2's crossfade (OwnerContentLambda's default kind, its restart lambda): the content for the state
     * the session is at, in a box laid out with the modifier. The tree's sessions don't animate, so the animation
     * spec and the content key change nothing.
     */
    public static void sessionContent(ReaderSession2 session, SessionView modifier, Object animationSpec, Object contentKey, SessionHandler content, UiComposer composer, int changed) {
        Object state = session.currentState();
        NodeLayout.emit(composer, modifier, new BoxPolicy(ec0.q, false), () -> content.invoke(state, composer, 0));
    }
}
