package unnamed;

/**
 * Written from its callers (MultiTask kind 2, DeferredBuilder's "dataBuilder" scope): a scope whose
 * data result is resolved on request.
 */
public interface ScopeContext {
    Object resolve();

    /** The transform from a layout's root coordinates into this scope's (DeferredBuilder's positioner); none by default. */
    default TransformProvider3 transformFor(LayoutCoords coordinates) {
        return rect -> rect;
    }
}
