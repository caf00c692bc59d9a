package unnamed;

/**
 * Written from its callers (FilterOptionsListener, the content of hz0.b's FlowRow): Compose's FlowRowScope, the
 * receiver a FlowRow's content gets. hz0.b passes its FlowLayoutMeasurePolicy as that scope.
 */
public interface lb2 {
}
