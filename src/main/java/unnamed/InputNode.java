package unnamed;

/** Compose PointerInputModifierNode: receives the pointer events that hit its bounds. */
public interface InputNode {
    /** x and y are in the node's own coordinates; returns true when it consumed the event. */
    boolean onPointerEvent(int action, float x, float y, int width, int height);

    default void onCancelPointerInput() {
    }
}
