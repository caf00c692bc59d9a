package unnamed;

import android.content.Context;

/**
 * Written from its caller (AsyncImageModelEqualityDelegate): an image request as an async image compares it
 * (Coil's ImageRequest): where it loads in, what it loads, its extras, and the size, scale and precision it loads at.
 */
public final class ImageModel {
    public final Context context;
    public final Object data;
    public final Object extras;
    public final SizeProvider sizeSource;
    public final ScaleMode scaleMode;
    public final PrecisionMode precisionMode;

    public ImageModel(Context context, Object data, Object extras, SizeProvider sizeSource, ScaleMode scaleMode, PrecisionMode precisionMode) {
        this.context = context;
        this.data = data;
        this.extras = extras;
        this.sizeSource = sizeSource;
        this.scaleMode = scaleMode;
        this.precisionMode = precisionMode;
    }
}
