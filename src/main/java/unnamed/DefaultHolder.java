/*
 * Holds one shared NullableValueProvider, built from PaintValue.DEFAULT_FACTORY once when the
 * class loads.
 */
package unnamed;

public class DefaultHolder {
    public static final NullableValueProvider DEFAULT = new NullableValueProvider(PaintValue.DEFAULT_FACTORY);
}
