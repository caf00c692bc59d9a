/*
 * Returns an iterable's exact size when it is a Collection and a caller-given default otherwise,
 * under three names that all reach the same check.
 */
package unnamed;

import java.util.Collection;

/** Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under the callers' names. */
public final class CollectionUtilsKt {
    private CollectionUtilsKt() {
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        // A five-element List gives 5; an Iterable that is not a Collection gives defaultSize
        // without being iterated.
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    public static int t0(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }
}
