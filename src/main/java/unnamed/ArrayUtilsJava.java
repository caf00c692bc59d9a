package unnamed;

import java.util.Collections;

/**
 * Material 3 FilledCardTokens as AppHelpers.metricsOf reads them (sizeSpec the container colour,
 * weightSpec the disabled container colour, fontSpec its opacity), and toIterable, which makes one
 * JSON value (a string or an object) a list of itself.
 */
public final class ArrayUtilsJava {
    public static final yr0 sizeSpec = yr0.SurfaceContainerHighest;
    public static final yr0 weightSpec = yr0.SurfaceVariant;
    public static final float fontSpec = 0.38F;

    private ArrayUtilsJava() {
    }

    public static Iterable toIterable(Object json) {
        return Collections.singletonList(json);
    }
}
