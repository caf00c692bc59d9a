package unnamed;

/** Compose text layout helpers: a per-thread scratch Rect for line measurements. */
public final class LayoutUtils {
    public static final ThreadLocal threadLocal = ThreadLocal.withInitial(android.graphics.Rect::new);
}
