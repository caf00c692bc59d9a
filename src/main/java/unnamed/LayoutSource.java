package unnamed;

/**
 * Written from its caller (ComposeLambda's lazy layout, kind 0; Compose's LazyLayout measurePolicy):
 * measures the lazy layout in its measure scope under the given constraints.
 */
public interface LayoutSource {
    Object measure(Object scope, Object constraints);
}
