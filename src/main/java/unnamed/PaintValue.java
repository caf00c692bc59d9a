package unnamed;

/** Written from its callers (TrimPathContent, DefaultHolder): the factory of its lazily made path measure; a provider's default. */
public final class PaintValue {
    public static final kotlin.jvm.functions.Function0<PlatformPathMeasure> PATH_MEASURE = PlatformPathMeasure::new;

    /** The default of DefaultHolder.DEFAULT: no value until one is provided. */
    public static final Supplier DEFAULT_FACTORY = new Supplier() {
        @Override
        public Object get() {
            return null;
        }
    };

    private PaintValue() {
    }
}
