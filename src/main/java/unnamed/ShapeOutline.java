package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Compose Outline: the outline of a shape at a size, drawn filled or used to clip. */
public abstract class ShapeOutline {
    public abstract RectBox getBounds();

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract void clip(Canvas canvas);
}
