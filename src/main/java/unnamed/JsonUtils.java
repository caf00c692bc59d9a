package unnamed;

/** Written from its callers (Subject.toString): helpers for building text and JSON. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** Appends first, separator, second and the trailing label, in that order. */
    public static void appendFields(StringBuilder sb, Object first, String separator, Object second, String label) {
        sb.append(first).append(separator).append(second).append(label);
    }

    /** The end of a transformed draw (ReaderUtils2.drawPinIcon): the canvas is restored; the draw size stays as it was (savedSize). */
    public static void v(DrawContextHolder drawContext, long savedSize) {
        drawContext.r().restore();
    }
}
