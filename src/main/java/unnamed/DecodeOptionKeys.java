package unnamed;

import android.graphics.Bitmap;

/** Written from its caller (MultiTask kind 8): the decode extras and their defaults (Coil's bitmapConfig, colorSpace, premultipliedAlpha, allowRgb565). */
public final class DecodeOptionKeys {
    public static final OptionKey BITMAP_CONFIG = new OptionKey(Bitmap.Config.ARGB_8888);
    public static final OptionKey COLOR_SPACE = new OptionKey(null);
    public static final OptionKey PREMULTIPLIED = new OptionKey(Boolean.TRUE);
    public static final OptionKey ALLOW_RGB565 = new OptionKey(Boolean.FALSE);

    private DecodeOptionKeys() {
    }
}
