/*
 * Merges two text accumulators. The second one's builder is turned into text and then set to null,
 * the text is appended to the first builder, and the first accumulator is returned.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class StringBuilderMerger implements BinaryOperator {
    @Override
    public final Object apply(Object obj, Object obj2) {
        TextAccumulator accumulator = (TextAccumulator) obj;
        TextAccumulator accumulator2 = (TextAccumulator) obj2;
        String str = StringBuilders.toText(accumulator2.builder);
        accumulator2.builder = null;
        // The first accumulator must still hold its builder.
        AppHelpers.checkNotNull(accumulator.builder);
        accumulator.builder.append((Object) str);
        return accumulator;
    }
}
