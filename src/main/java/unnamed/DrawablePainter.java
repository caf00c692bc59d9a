/*
 * Adapts an Android Drawable to a Compose Painter and ties the drawable's callback, visibility and
 * animation to the remember lifecycle. Construction stores the intrinsic size in state and, when
 * the drawable reports one, sets its bounds to it. Each draw then fits the drawable to the draw
 * area, either through its bounds or by scaling the canvas. onRemembered attaches, shows and
 * starts the drawable; onForgotten and onAbandoned stop, hide and detach it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class DrawablePainter extends Painter implements Lifecycle {
    public final Drawable drawable;
    public final ParcelableSnapshotState alpha;
    public final ParcelableSnapshotState intrinsicSize;
    public final MapEntry callback;

    public DrawablePainter(Drawable drawable) {
        super();
        this.drawable = drawable;
        this.alpha = DefaultValueFactory.mutableStateOf(0);
        long intrinsicSize = DrawableUtils.intrinsicSize(drawable);
        // Computed once here; getIntrinsicSize returns the packed long held in this state.
        this.intrinsicSize = DefaultValueFactory.mutableStateOf(new Size(intrinsicSize));
        this.callback = new MapEntry(new MultiTask(19, this));
        // A drawable without an intrinsic size reports a negative dimension, so bounds are set
        // here only when both are 0 or more; onDraw sets or scales per frame anyway.
        if (this.drawable.getIntrinsicWidth() >= 0 && this.drawable.getIntrinsicHeight() >= 0) {
            this.drawable.setBounds(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final boolean applyAlpha(float f) {
        // Maps alpha in 0 to 1 onto 0 to 255: 0.4 gives 102, and an out-of-range input such as 1.2
        // (306) is clamped to 255.
        int alphaValue = RangeUtils.coerceIn(ListFactory.roundToInt(f * 255.0f), 0, 255);
        this.drawable.setAlpha(alphaValue);
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilterHolder colorFilterHolder) {
        // A null holder clears any filter on the drawable.
        ColorFilter filter = colorFilterHolder != null ? colorFilterHolder.filter : null;
        this.drawable.setColorFilter(filter);
        return true;
    }

    @Override
    public final void onAbandoned() {
        // Abandonment is handled exactly as forgetting.
        onForgotten();
    }

    @Override
    public final void onForgotten() {
        boolean isAnimatable = this.drawable instanceof Animatable;
        // Animation is stopped first, then the drawable is hidden and its callback removed.
        if (isAnimatable) {
            ((Animatable) this.drawable).stop();
        }
        this.drawable.setVisible(false, false);
        this.drawable.setCallback(null);
    }

    @Override
    public final void onRemembered() {
        // The callback is attached before setVisible(true, true) and start(), so it is in place by
        // the time the drawable is shown and animated.
        Drawable.Callback callback = (Drawable.Callback) this.callback.getValue();
        this.drawable.setCallback(callback);
        this.drawable.setVisible(true, true);
        boolean isAnimatable = this.drawable instanceof Animatable;
        if (isAnimatable) {
            ((Animatable) this.drawable).start();
        }
    }

    @Override
    public final void applyLayoutDirection(LayoutDirection layoutDirection) {
        int ordinal;
        int layoutDirectionValue;
        ordinal = layoutDirection.ordinal();
        // Ordinals 0 and 1 map to Android's layout direction values 0 and 1; any other ordinal
        // goes to Crash.throwUnsupported and leaves the drawable unchanged.
        switch (ordinal) {
            case 0:
                layoutDirectionValue = 0;
                break;
            case 1:
                layoutDirectionValue = 1;
                break;
            default:
                Crash.throwUnsupported();
                return;
        }
        this.drawable.setLayoutDirection(layoutDirectionValue);
    }

    @Override
    public final long getIntrinsicSize() {
        return ((Size) this.intrinsicSize.getValue()).packedValue;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        DrawContext drawContext = drawScope.drawContext;
        // The alpha state is read just below and its value discarded; only the read matters, as it
        // lets a change to that state trigger a redraw.
        DrawCanvas drawCanvas = drawContext.canvasHolder.canvas();
        ((Number) this.alpha.getValue()).intValue();
        int sdkVersion = Build.VERSION.SDK_INT;
        try {
            // save and restore bracket the draw in try/finally, so a canvas scale is undone even
            // when draw throws.
            drawCanvas.save();
            // AnimatedImageDrawable on API 28-30 is scaled through the canvas instead of its bounds.
            if ((sdkVersion >= 28) && (sdkVersion < 31)) {
                boolean isAnimatedImage = this.drawable instanceof AnimatedImageDrawable;
                if (isAnimatedImage) {
                    // Example: a 200 by 100 draw area with a 100 by 50 intrinsic size gives a
                    // scale of 2 in each direction.
                    float width = Size.width(drawContext.size()) / Size.width(this.getIntrinsicSize());
                    float height = Size.height(drawContext.size()) / Size.height(this.getIntrinsicSize());
                    drawCanvas.scale(width, height);
                } else {
                    this.drawable.setBounds(0, 0, ListFactory.roundToInt(Size.width(drawContext.size())), ListFactory.roundToInt(Size.height(drawContext.size())));
                }
            } else {
                // Bounds follow the draw area rounded to whole pixels, so a width of 100.6 becomes
                // 101.
                this.drawable.setBounds(0, 0, ListFactory.roundToInt(Size.width(drawContext.size())), ListFactory.roundToInt(Size.height(drawContext.size())));
            }
            Canvas android_Canvas = CanvasConstants.sharedCanvas;
            // Drawing goes to the Android canvas that the NativeCanvasWrapper cast exposes.
            this.drawable.draw(((NativeCanvasWrapper) drawCanvas).nativeCanvas);
        } finally {
            drawCanvas.restore();
        }
    }
}
