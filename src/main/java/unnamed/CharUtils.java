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
}
