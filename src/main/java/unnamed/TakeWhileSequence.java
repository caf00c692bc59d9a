/*
 * Wraps another element source and a predicate, and hands iteration to a SequenceIterator given
 * this object.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/** kotlin's TakeWhileSequence: the leading elements for which predicate holds. */
public final class TakeWhileSequence implements ElementSource {
    public final ElementSource iterable;
    public final Function1 predicate;

    public TakeWhileSequence(ElementSource iterable, Function1 predicate) {
        this.iterable = iterable;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        // A new iterator is built on every call.
        return new SequenceIterator(this);
    }
}
