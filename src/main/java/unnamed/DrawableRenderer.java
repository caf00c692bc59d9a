package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Written from its caller (ComposeContentLambda kind 18): shows an Android Drawable (an app icon, for
 * instance) as an untinted image in its modifier's size (24 dp without one).
 */
public final class DrawableRenderer {
    public final Object modifier;

    public DrawableRenderer(Object modifier) {
        this.modifier = modifier;
    }

    public void render(Drawable drawable, ComposerHandle composer, int changed) {
        Icon2.icon(new DrawablePainter(drawable), null, modifier, ColorValue.UNSPECIFIED, composer, changed, 0);
    }

    /** Draws the drawable stretched over the given size, ignoring any tint. */
    static final class DrawablePainter extends Painter {
        private final Drawable drawable;

        DrawablePainter(Drawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public void draw(Canvas canvas, float width, float height, long tint) {
            drawable.setBounds(0, 0, Math.round(width), Math.round(height));
            drawable.draw(canvas);
        }
    }
}
