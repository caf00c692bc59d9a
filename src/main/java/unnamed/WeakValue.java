/*
 * A WeakReference subclass: the value it holds can be reclaimed by the garbage collector once no
 * strong references to it remain.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakValue extends WeakReference {
    public WeakValue(final Object o) {
        super(o);
    }
}
