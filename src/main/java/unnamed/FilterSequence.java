package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/** kotlin's FilteringSequence: the elements whose predicate result equals expected (false makes it filterNot). */
public final class FilterSequence implements ElementSource {
    public final ElementSource iterable;
    public final boolean expected;
    public final Function1 predicate;

    public FilterSequence(ElementSource iterable, boolean expected, Function1 predicate) {
        this.iterable = iterable;
        this.expected = expected;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        return new SequenceIterator(this);
    }
}
