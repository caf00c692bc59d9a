package unnamed;

/** Written from its caller (TrimPathContent): the factory of its lazily made path measure. */
public final class PaintValue {
    public static final kotlin.jvm.functions.Function0<PlatformPathMeasure> PATH_MEASURE = PlatformPathMeasure::new;

    private PaintValue() {
    }
}
