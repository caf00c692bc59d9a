/*
 * Turns touches on a slider's track into value changes. create and update hand the newest element
 * to the node, and the node reads the callbacks and range from it on every pointer event. A press
 * maps its x position over the width to a fraction clamped to 0..1 and flips it when reversed. It
 * then passes that fraction with the range ends to MathUtils.lerp. A release only reports that the
 * change finished, and every event returns false so other input handlers still receive it.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * Written from its caller (SliderLayouts.TrackThumb): the slider's tap handling; while enabled, a press sets the
 * value at its place along the width (from the end when reversed), and lifting it finishes the change.
 */
public final class SliderTapElement extends ModifierNodeElement<SliderTapElement.Node> {
    public final boolean enabled;
    public final SuspendStep onValueChange;
    public final FloatRange valueRange;
    public final boolean reverse;
    public final float value;
    public final Callback onValueChangeFinished;

    public SliderTapElement(boolean enabled, SuspendStep onValueChange, FloatRange valueRange, boolean reverse, float value,
                            Callback onValueChangeFinished) {
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.valueRange = valueRange;
        this.reverse = reverse;
        this.value = value;
        this.onValueChangeFinished = onValueChangeFinished;
    }

    @Override
    public Node create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(Node node) {
        // The node keeps no copies of the fields, so swapping the element is enough for the next
        // event to see new callbacks or a new range.
        node.element = this;
    }

    public static final class Node extends ModifierNodeBase implements InputNode {
        SliderTapElement element;

        @Override
        public boolean onPointerEvent(int action, float x, float y, int width, int height) {
            // A zero or negative width would make x / width meaningless, so the event is ignored.
            if (!element.enabled || width <= 0) {
                return false;
            }
            if (action == MotionEvent.ACTION_DOWN && element.onValueChange != null) {
                // Example: x 75 in a width of 300 gives 0.25, which becomes 0.75 when reversed. A
                // press past either edge clamps to 0 or 1.
                float fraction = Math.max(0f, Math.min(1f, x / width));
                element.onValueChange.invoke(MathUtils.lerp(element.valueRange.start, element.valueRange.end,
                        element.reverse ? 1f - fraction : fraction));
                return false;
            }
            if (action == MotionEvent.ACTION_UP && element.onValueChangeFinished != null) {
                element.onValueChangeFinished.handle(null);
            }
            return false;
        }
    }
}
