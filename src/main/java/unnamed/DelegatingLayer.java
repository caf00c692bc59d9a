/*
 * Draw node that forwards every draw call's scope to its delegate step.
 */
package unnamed;

public final class DelegatingLayer extends ModifierNode implements DrawNode {
    public SuspendStep delegate;

    @Override
    public final void draw(DrawingScope scope) {
        delegate.invoke(scope);
    }
}
