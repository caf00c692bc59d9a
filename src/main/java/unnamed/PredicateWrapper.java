package unnamed;

import java.util.function.Predicate;

/** A kotlin one-argument lambda used where Java wants a Predicate (kind 1: Collection.removeIf). */
public final class PredicateWrapper implements Predicate<Object> {
    private final int kind;
    private final kotlin.jvm.functions.Function1 function;

    public PredicateWrapper(int kind, kotlin.jvm.functions.Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public boolean test(Object value) {
        return (Boolean) function.invoke(value);
    }
}
