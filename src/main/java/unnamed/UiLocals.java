package unnamed;

/**
 * LocalDensity under the name UiLocals.density; windowInfo is LocalWindowInfo, whose container size is the
 * display's size in pixels, read once.
 */
public final class UiLocals {
    public static final g42 density = cy0.h;
    public static final g42 windowInfo = new g42(new LazyWindowInfo(new NoArgFunction() {
        @Override
        public Object invoke() {
            android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
            return new PackedSize(((long) metrics.widthPixels << 32) | (metrics.heightPixels & 0xFFFFFFFFL));
        }
    }));
}
