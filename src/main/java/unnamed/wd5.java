package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** Compose's painterResource result under its obfuscated name: a resource drawable drawn to the given size, untinted (Image's painter). */
public final class wd5 extends Painter {
    private final Drawable drawable;

    public wd5(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas, float width, float height, long tint) {
        if (drawable == null) return;
        drawable.setBounds(0, 0, Math.round(width), Math.round(height));
        drawable.draw(canvas);
    }
}
