/*
 * A down arms the pressed flag; an up, a cancel action or onCancelPointerInput disarms it, and
 * only an armed up inside the bounds invokes onClick. Clickables.clickable chains the Element,
 * which creates the node once and afterwards only swaps its onClick.
 */
package unnamed;

import android.view.MotionEvent;

/** Compose ClickableNode: a press released inside the node's bounds runs onClick. */
public final class ClickNode extends ModifierNodeBase implements InputNode, ProvidesSemantics {
    public kotlin.jvm.functions.Function0 onClick;
    private boolean pressed;

    public ClickNode(kotlin.jvm.functions.Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public boolean onPointerEvent(int action, float x, float y, int width, int height) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                // The down is not consumed, so other handlers still see it.
                return false;
            case MotionEvent.ACTION_UP:
                // Coordinates are relative to the node and the far edges are exclusive: at width
                // 100, x = 99.5 is inside and x = 100 is not.
                boolean inside = x >= 0 && y >= 0 && x < width && y < height;
                if (pressed && inside) {
                    // Cleared before onClick runs, so the flag is already reset if onClick throws.
                    pressed = false;
                    onClick.invoke();
                    return true;
                }
                pressed = false;
                return false;
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onCancelPointerInput() {
        pressed = false;
    }

    @Override
    public void applySemantics(SemanticsReceiver receiver) {
        // Accessibility services can trigger the same action without any pointer events.
        receiver.put(SemanticsReceiver.ON_CLICK, onClick);
    }

    /** Modifier element of a click node. */
    public static final class Element extends ModifierNodeElement<ClickNode> {
        public final kotlin.jvm.functions.Function0 onClick;

        public Element(kotlin.jvm.functions.Function0 onClick) {
            this.onClick = onClick;
        }

        @Override
        public ClickNode create() {
            return new ClickNode(onClick);
        }

        @Override
        public void update(ClickNode node) {
            node.onClick = onClick;
        }

        @Override
        public boolean equals(Object other) {
            // Compares onClick by reference, matching the identity hash below; a new onClick
            // lambda makes the elements unequal, so update runs.
            return other instanceof Element && ((Element) other).onClick == onClick;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onClick);
        }
    }
}
