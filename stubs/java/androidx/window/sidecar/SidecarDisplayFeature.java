package androidx.window.sidecar;

import android.graphics.Rect;

/**
 * Stand-in for the vendor window sidecar API's SidecarDisplayFeature (a device library, served by
 * no registry): a fold or hinge of the display, its type and its bounds in the window.
 */
public final class SidecarDisplayFeature {
    public static final int TYPE_FOLD = 1;
    public static final int TYPE_HINGE = 2;

    private Rect rect = new Rect();
    private int type;

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
