package unnamed;

/** Compose Color.compositeOver as AppHelpers calls it (blend): foreground drawn over background; newSignal is snap() (a drawer's first motion spec); insetsPadding is Modifier.windowInsetsPadding. */
public final class CharSink {
    private CharSink() {
    }

    public static long blend(long foreground, long background) {
        int fg = ColorValue.toArgb(foreground), bg = ColorValue.toArgb(background);
        float fa = (fg >>> 24) / 255f, ba = (bg >>> 24) / 255f;
        float a = fa + ba * (1f - fa);
        int argb = Math.round(a * 255f) << 24;
        for (int shift = 0; shift < 24; shift += 8) {
            float f = (fg >>> shift & 0xff) * fa, b = (bg >>> shift & 0xff) * ba * (1f - fa);
            argb |= (a == 0f ? 0 : Math.round((f + b) / a)) << shift;
        }
        return ColorValue.fromArgb(argb);
    }

    /** tween(durationMillis, delayMillis, easing) with Compose's defaults mask: bit 2 means no delay, bit 4 FastOutSlowIn. */
    public static DelayedEasing durationSpec(int durationMillis, int defaults, it1 easing) {
        return new DelayedEasing(durationMillis, 0, (defaults & 4) != 0 ? CubicBezierEasing.FAST_OUT_SLOW_IN : easing);
    }

    public static PendingSignal newSignal() {
        return new PendingSignal();
    }

    public static em4 insetsPadding(Object modifier, uq7 insets) {
        return (em4) NodeLayout.modifier(modifier).then(new InsetsPaddingElement(insets));
    }

    /**
     * A resource path as PdfExportTask compares a location with the publication's links: percent-escapes decoded,
     * empty and "." segments dropped and ".." applied.
     */
    public static String normalizeName(String name) {
        java.util.ArrayDeque<String> parts = new java.util.ArrayDeque<>();
        for (String part : android.net.Uri.decode(name).split("/")) {
            if (part.isEmpty() || part.equals(".")) continue;
            if (part.equals("..")) {
                parts.pollLast();
            } else {
                parts.addLast(part);
            }
        }
        return String.join("/", parts);
    }

    /** Runs a note step on a connection of db (SyncSupport's performDatabaseCall; CreateCitationContinuation's name). */
    public static Object perform(androidx.room.RoomDatabase db, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1<Object, Object> step) {
        return SyncSupportKt.performDatabaseCall(db, readOnly, inTransaction, step);
    }
}
