/*
 * Reads the int priority of an object cast to DispatchHandler.
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class ValueExtractor implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return ((DispatchHandler) obj).getPriority();
    }
}
