/*
 * When enabled, draggable appends an Element whose Node reads one pointer coordinate on the
 * slider's axis and turns each move into a raw delta for the SliderState. Element.update points
 * the node at the newest element, so the state, orientation, callback and reverse flag are read
 * through it on every event. A down marks the slider as dragging, each later move dispatches the
 * change since the previous event, and an up or cancel ends the drag through onDragStopped.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * Written from its caller (SliderLayouts.TrackThumb): Modifier.draggable over a slider's state; while enabled, a
 * pointer moving along the axis hands its movement (reversed when asked) to the state, and lifting it stops the drag.
 */
public final class DraggableModifiers {
    private DraggableModifiers() {
    }

    public static Modifier2 draggable(Modifier2 modifier, SliderState state, SliderOrientation orientation, boolean enabled,
                                      InteractionChannel interactionSource, boolean startDragImmediately, SuspendCallback3 onDragStopped,
                                      boolean reverseDirection, int mask) {
        // With enabled false no Element is added, so no node receives pointer events and the
        // slider cannot be dragged.
        return enabled ? NodeLayout.modifier(modifier).then(new Element(state, orientation, onDragStopped, reverseDirection)) : NodeLayout.modifier(modifier);
    }

    static final class Element extends ModifierNodeElement<Node> {
        final SliderState state;
        final SliderOrientation orientation;
        final SuspendCallback3 onDragStopped;
        final boolean reverse;

        Element(SliderState state, SliderOrientation orientation, SuspendCallback3 onDragStopped, boolean reverse) {
            this.state = state;
            this.orientation = orientation;
            this.onDragStopped = onDragStopped;
            this.reverse = reverse;
        }

        @Override
        public Node create() {
            Node node = new Node();
            update(node);
            return node;
        }

        @Override
        public void update(Node node) {
            // The node keeps the element itself rather than copies of its fields, so new arguments
            // take effect on the next event without creating a new node.
            node.element = this;
        }
    }

    static final class Node extends ModifierNodeBase implements InputNode {
        Element element;
        /**
         * NaN means no press is tracked; a move that arrives before any down is ignored.
         */
        private float last = Float.NaN;

        @Override
        public boolean onPointerEvent(int action, float x, float y, int width, int height) {
            // Only the axis coordinate counts: a pointer at (x 5, y 12) gives 12 when Vertical and
            // 5 otherwise.
            float position = element.orientation == SliderOrientation.Vertical ? y : x;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    last = position;
                    element.state.draggingState.setValue(Boolean.TRUE);
                    // A down only records the start and returns false, leaving the event
                    // unconsumed.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (Float.isNaN(last)) {
                        return false;
                    }
                    // The delta is measured from the previous event, not from the down: after a
                    // down at 100, moves to 110 and then 125 dispatch 10 and then 15 (or -10 and
                    // -15 when reversed).
                    float delta = position - last;
                    last = position;
                    element.state.dispatchRawDelta(element.reverse ? -delta : delta);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Clearing last makes later moves ignored until the next down; the stop
                    // callback gets a velocity of zero and null for its other arguments.
                    last = Float.NaN;
                    element.onDragStopped.invoke(null, 0f, null);
                    return false;
                default:
                    return false;
            }
        }
    }
}
