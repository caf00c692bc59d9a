package unnamed;

import android.graphics.Canvas;

/** Coil's Image as the image helpers of ComposeUiHelpers read it: b() its width, a() its height, e(canvas) draws it. */
public interface ImageSource extends ResultImage {
    int a();

    int b();

    void e(Canvas canvas);

    // The names VariantHolder's memory cache reads: width, height and whether the image may be
    // handed to several requests (Coil's Image.shareable).
    default int width() {
        return b();
    }

    default int height() {
        return a();
    }

    boolean isShareable();
}
