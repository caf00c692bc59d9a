package unnamed;

/**
 * Written from its caller (ComposeUiHelpers.visitAncestorNodes; Compose's BringIntoViewParent): an
 * ancestor node (kind 0x80000) that brings a child's bounds into view. boundsProvider gives the
 * child's rectangle in its own coordinates (a RectBox), or null.
 */
public interface ApplyNode {
    Object I(CoordinatorBase childCoordinates, NoArgAction boundsProvider, Continuation3 continuation);
}
