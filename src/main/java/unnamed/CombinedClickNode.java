/*
 * Turns raw pointer actions into click and long-click calls. ACTION_DOWN arms a delayed runnable
 * on the main looper, ACTION_UP disarms it and decides whether to click, and ACTION_CANCEL disarms
 * it without clicking. pressed and longPressed are the state shared between that runnable and
 * onPointerEvent. Element creates the node once, and update later swaps in new lambdas, so a press
 * already in progress keeps going across recomposition. The same lambdas are exposed as semantics
 * actions.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Compose Modifier.combinedClickable (CombinedClickableNode): a press held for the long-press
 * timeout runs onLongClick while still down, and its release then runs nothing; a shorter press
 * released inside the node's bounds runs onClick.
 */
public final class CombinedClickNode extends ModifierNodeBase implements InputNode, ProvidesSemantics {
    kotlin.jvm.functions.Function0 onLongClick;
    kotlin.jvm.functions.Function0 onClick;
    /**
     * Posts longPress to the main thread. The flags are plain fields with no synchronisation, so
     * pointer events must arrive on that thread as well.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean pressed;
    private boolean longPressed;
    /**
     * onLongClick is read when the runnable fires, so a lambda swapped in by update is the one
     * that runs. If onLongClick is null, longPressed stays false and the later release counts as a
     * click.
     */
    private final Runnable longPress = () -> {
        if (pressed && onLongClick != null) {
            longPressed = true;
            onLongClick.invoke();
        }
    };

    CombinedClickNode(kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onClick) {
        this.onLongClick = onLongClick;
        this.onClick = onClick;
    }

    /** Clickables.q: combinedClickable(onLongClick, onClick) on modifier. */
    public static em4 combinedClickable(Object modifier, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onClick) {
        return (em4) NodeLayout.modifier(modifier).then(new Element(onLongClick, onClick));
    }

    @Override
    public boolean onPointerEvent(int action, float x, float y, int width, int height) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                // Clearing longPressed here stops the previous press's long press from suppressing
                // this click. Returning false leaves the down event unconsumed.
                longPressed = false;
                handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                return false;
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(longPress);
                // The bounds are in node-local coordinates and half-open. With a width of 100, x =
                // 99.5 is inside and x = 100 is outside.
                boolean inside = x >= 0 && y >= 0 && x < width && y < height;
                boolean click = pressed && !longPressed && inside;
                pressed = false;
                if (click) onClick.invoke();
                // Returns true (consumed) when a click ran, or after a long press. The release
                // that follows a long press is therefore swallowed even though it runs nothing.
                // longPressed stays set until the next down.
                return click || longPressed;
            case MotionEvent.ACTION_CANCEL:
                onCancelPointerInput();
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onCancelPointerInput() {
        // Unlike ACTION_UP, this neither clicks nor touches longPressed.
        handler.removeCallbacks(longPress);
        pressed = false;
    }

    @Override
    public void applySemantics(SemanticsReceiver receiver) {
        receiver.put(SemanticsReceiver.ON_CLICK, onClick);
        if (onLongClick != null) receiver.put(SemanticsReceiver.ON_LONG_CLICK, onLongClick);
    }

    static final class Element extends ModifierNodeElement<CombinedClickNode> {
        final kotlin.jvm.functions.Function0 onLongClick;
        final kotlin.jvm.functions.Function0 onClick;

        Element(kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onClick) {
            this.onLongClick = onLongClick;
            this.onClick = onClick;
        }

        @Override
        public CombinedClickNode create() {
            return new CombinedClickNode(onLongClick, onClick);
        }

        @Override
        public void update(CombinedClickNode node) {
            node.onLongClick = onLongClick;
            node.onClick = onClick;
        }

        @Override
        public boolean equals(Object other) {
            // Two elements are equal only when both lambdas are the very same instances, and
            // hashCode uses identity hashes to agree with that. A new lambda instance therefore
            // makes the elements differ.
            return other instanceof Element && ((Element) other).onClick == onClick && ((Element) other).onLongClick == onLongClick;
        }

        @Override
        public int hashCode() {
            return 31 * System.identityHashCode(onClick) + System.identityHashCode(onLongClick);
        }
    }
}
