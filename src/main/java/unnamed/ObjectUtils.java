package unnamed;

/** Stand-in for kotlin.jvm.internal.Intrinsics helpers the decompiled code calls under this name. */
public class ObjectUtils {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** A new anti-aliased graphics paint (Compose Paint()). */
    public static PaintHandle newPaint() {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        return () -> paint;
    }
}
