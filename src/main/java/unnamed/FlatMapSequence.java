package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/** kotlin's FlatteningSequence: for each element, the elements of the iterator flatMapper makes of transform(element). */
public final class FlatMapSequence implements ElementSource {
    public final ElementSource iterable;
    public final Function1 transform;
    public final Function1 flatMapper;

    public FlatMapSequence(ElementSource iterable, Function1 transform, Function1 flatMapper) {
        this.iterable = iterable;
        this.transform = transform;
        this.flatMapper = flatMapper;
    }

    @Override
    public Iterator<Object> iterator() {
        return new SequenceIterator(this);
    }
}
