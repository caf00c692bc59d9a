/*
 * Holds one NullableValueProvider, built once when the class loads, around LocalDefault(17).
 */
package unnamed;

public abstract class SharedInstances {
    public static final NullableValueProvider instance = new NullableValueProvider(new LocalDefault(17));
}
