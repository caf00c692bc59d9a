package unnamed;

/**
 * Three number-field specs built once at class load. All share one SharedKeys instance, and each
 * pairs its own PropertyAccessor with its own count.
 */
public abstract class ReaderFontSpecs {
    public static final NumberFieldSpec primarySpec;
    public static final NumberFieldSpec secondarySpec;
    public static final NumberFieldSpec tertiarySpec;

    static {
        SharedKeys key = new SharedKeys();

        PropertyAccessor source = new PropertyAccessor(PrimarySpecSource.INSTANCE);

        int count = 18;
        NumberFieldSpec primary = new NumberFieldSpec(source, count, key, 8);
        primarySpec = primary;

        PropertyAccessor nextSource = new PropertyAccessor(SecondarySpecSource.INSTANCE);

        int nextCount = 59;
        NumberFieldSpec secondary = new NumberFieldSpec(nextSource, nextCount, key, 8);
        secondarySpec = secondary;

        PropertyAccessor finalSource = new PropertyAccessor(OffsetSecondsProperty.OFFSET_SECONDS_PROPERTY);

        int finalCount = 59;
        NumberFieldSpec tertiary = new NumberFieldSpec(finalSource, finalCount, key, 8);
        tertiarySpec = tertiary;
    }
}
