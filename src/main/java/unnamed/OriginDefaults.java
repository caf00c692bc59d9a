package unnamed;

/** Compose TransformOrigin.Companion: defaultValue is TransformOrigin.Center (pivot 0.5, 0.5 packed as two floats). */
public final class OriginDefaults {
    public static final int marker = 0;
    public static final long defaultValue = Size.of(0.5f, 0.5f);
}
