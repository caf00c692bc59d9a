package unnamed;

import android.content.Context;

import java.util.Map;

/** Written from its caller (MultiTask kind 8): what an image is decoded for (Coil's Options): context, size, scale, precision and extras. */
public final class DecodeOptions {
    public final Context context;
    public final TargetSize size;
    public final ScaleMode scale;
    public final PrecisionMode precision;
    public final Map<OptionKey, Object> extras;

    public DecodeOptions(Context context, TargetSize size, ScaleMode scale, PrecisionMode precision, Map<OptionKey, Object> extras) {
        this.context = context;
        this.size = size;
        this.scale = scale;
        this.precision = precision;
        this.extras = extras;
    }
}
