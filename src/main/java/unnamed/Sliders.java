/*
 * Builds the slider as one leaf layout node. slider resolves the defaults mask and the colours,
 * wraps them in a Track element and emits it. The Track node draws from the element's value and
 * also turns pointer events into callbacks. create and update always point the node at the newest
 * element, so drawing and input both use the values of the latest composition; update also asks
 * for a redraw.
 */
package unnamed;

import android.graphics.Paint;
import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Material 3 Slider as the compiled screens call it: a full-width track (the scheme's
 * surfaceVariant) with the part up to the value and the thumb in primary; pressing or dragging
 * along it while enabled calls onValueChange with the value at that point of the range, and
 * releasing calls onValueChangeFinished. Defaults mask: bit 4 the modifier, bit 8 enabled (true),
 * bit 16 the range (0..1).
 */
public final class Sliders {
    private Sliders() {
    }

    public static void slider(float value, Function1 onValueChange, Object modifier, boolean enabled, ClosedFloatingPointRange range,
                              Object onValueChangeFinished, Object colors, Object interactionSource, ComposerHandle composer,
                              int changed, int defaults) {
        // This replace group is closed by the endGroup call at the end of the method.
        composer.startReplaceGroup(-202044027);
        ColorPalette scheme = ColorPalette.current(composer);
        // With bit 16 set or no range given, the range becomes 0..1. For example, defaults = 16
        // gives start 0 and end 1 whatever range holds.
        float start = (defaults & 16) != 0 || range == null ? 0f : ((Number) range.getStart()).floatValue();
        float end = (defaults & 16) != 0 || range == null ? 1f : ((Number) range.getEndInclusive()).floatValue();
        // Bit 8 forces enabled to true. onValueChangeFinished is kept only when it is a Function0;
        // anything else becomes null, so a release then calls nothing. scheme.a is passed as the
        // active colour and scheme.r as the inactive colour.
        Track track = new Track(value, start, end, (defaults & 8) != 0 || enabled, onValueChange,
                onValueChangeFinished instanceof Function0 ? (Function0) onValueChangeFinished : null, scheme.a, scheme.r);
        // Bit 4 discards the caller's modifier. The Track element is appended last in the chain.
        Modifier2 slider = eu6.e(NodeLayout.modifier((defaults & 4) != 0 ? null : modifier).then(eu6.a), 44f).then(track);
        NodeLayout.emit(composer, slider, NodeLayout.LEAF, null);
        composer.endGroup(false);
    }

    static final class Track extends ModifierNodeElement<Track.Node> {
        final float value, start, end;
        final boolean enabled;
        final Function1 onValueChange;
        final Function0 onValueChangeFinished;
        final long activeColor, inactiveColor;

        Track(float value, float start, float end, boolean enabled, Function1 onValueChange, Function0 onValueChangeFinished,
              long activeColor, long inactiveColor) {
            this.value = value;
            this.start = start;
            this.end = end;
            this.enabled = enabled;
            this.onValueChange = onValueChange;
            this.onValueChangeFinished = onValueChangeFinished;
            this.activeColor = activeColor;
            this.inactiveColor = inactiveColor;
        }

        @Override
        public Node create() {
            Node node = new Node();
            node.track = this;
            return node;
        }

        @Override
        public void update(Node node) {
            node.track = this;
            // Without invalidateDraw, a new value or colour would not be painted until something
            // else triggered a draw.
            node.invalidateDraw();
        }

        static final class Node extends ModifierNodeBase implements DrawNode, InputNode {
            Track track;
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            /**
             * The fraction is clamped, so a value outside the range draws the thumb at an end. An
             * empty range gives 0 instead of dividing by zero. Example: value 30 in 0..100 gives
             * 0.3.
             */
            private float fraction() {
                float span = track.end - track.start;
                return span == 0f ? 0f : Math.max(0f, Math.min(1f, (track.value - track.start) / span));
            }

            @Override
            public void draw(DrawingScope scope) {
                // The thumb radius (10 dp) is also the inset at both ends. Example: width 300 px
                // at density 2 gives left 20 and right 280, and fraction 0.5 puts x at 150.
                float thumb = 10f * scope.density;
                float left = thumb, right = scope.width - thumb, y = scope.height / 2f;
                float x = left + (right - left) * fraction();
                paint.setStrokeWidth(4f * scope.density);
                paint.setColor(ColorValue.toArgb(track.inactiveColor));
                // The inactive segment is drawn first, and then the active segment and thumb on
                // top in the same colour. drawContent then draws whatever the rest of the chain
                // paints above them.
                scope.canvas.getNativeCanvas().drawLine(x, y, right, y, paint);
                paint.setColor(ColorValue.toArgb(track.activeColor));
                scope.canvas.getNativeCanvas().drawLine(left, y, x, y, paint);
                scope.canvas.getNativeCanvas().drawCircle(x, y, thumb, paint);
                scope.drawContent();
            }

            @Override
            public boolean onPointerEvent(int action, float x, float y, int width, int height) {
                // Without onValueChange, no event is consumed, so a release does not call
                // onValueChangeFinished either.
                if (!track.enabled || track.onValueChange == null) return false;
                if (action == MotionEvent.ACTION_UP) {
                    if (track.onValueChangeFinished != null) track.onValueChangeFinished.invoke();
                    return true;
                }
                if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) return false;
                // The position maps over the whole width. Both down and move send a value and
                // consume the event. Example: x 150 in width 300 over 0..100 sends 50.
                float fraction = width <= 0 ? 0f : Math.max(0f, Math.min(1f, x / width));
                track.onValueChange.invoke(track.start + (track.end - track.start) * fraction);
                return true;
            }
        }
    }
}
