/*
 * Wraps one source object and turns it into an Iterator according to kind. The kinds are an array,
 * an Iterable, a WrappedIterator around this object, an existing Iterator, or a ValueIterator
 * built from the source. Any other kind splits a CharSequence into lines.
 */
package unnamed;

import java.util.Iterator;

public final class IterableSource implements ElementSource {
    public final int kind;
    public final Object source;

    public IterableSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return new ArrayIterator((Object[]) source);
            case 1:
                return ((Iterable<?>) source).iterator();
            case 2:
                return new WrappedIterator(this);
            case 3:
                // Kind 3 hands back the stored iterator itself, so it can be walked only once
                // across all calls.
                return (Iterator) source;
            case 4:
                return new ValueIterator(0, source);
            default:
                return new LineSplitIterator((CharSequence) source);
        }
    }
}
