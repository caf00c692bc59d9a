package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** Written from its callers (AbstractKotlinType, AnnotationsFactory; kotlin-reflect's Annotations): the annotations on a declaration or type. */
public interface Annotations extends Iterable {
    Annotations EMPTY = () -> Collections.emptyIterator();

    default boolean isEmpty() {
        return !iterator().hasNext();
    }
}
