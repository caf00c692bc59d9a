/*
 * Forwards a pointer-capture change to a Window.Callback through one static helper.
 */
package unnamed;

import android.view.Window;

public abstract class PointerCaptureCompat
{
    public static void notifyPointerCapture(final Window.Callback callback, final boolean b) {
        callback.onPointerCaptureChanged(b);
    }
}
