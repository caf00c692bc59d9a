/*
 * Static wrappers that let Java callers reach Kotlin's collection extension functions with the
 * argument order they use, some taking the count or index before the collection, and with several
 * names that route to the same call. Most methods hand straight to CollectionsKt, while the index,
 * maximum, zip, lastIndex and set helpers are written out here. Nothing is stored between calls,
 * and each method returns a new result, except addAll and addAllItems, which add into the
 * collection they are given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections extension functions (CollectionsKt) in the shapes the decompiled callers use:
 * joinToString with its default-argument mask, counts and indexes before the collection, zip into
 * Pair3.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean contains(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /**
     * Kotlin's first throws NoSuchElementException on an empty iterable, while firstOrNull below
     * returns null in that case.
     */
    public static Object first(Iterable items) {
        return CollectionsKt.first(items);
    }

    public static Object firstOrNull(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object last(Iterable items) {
        return CollectionsKt.last(items);
    }

    /**
     * Same call as last above, so it also throws when the iterable is empty.
     */
    public static Object lastItem(Iterable items) {
        return CollectionsKt.last(items);
    }

    /** The element n places from the end (1 is the last); a shorter list throws. */
    public static Object fromEnd(int n, java.util.List items) {
        // The index is size - n. With four elements, n = 1 reads index 3 and n = 4 reads index 0,
        // while n = 0 gives index 4 and n = 5 gives -1, both out of bounds.
        return items.get(items.size() - n);
    }

    public static Object lastOrNull(Iterable items) {
        return CollectionsKt.lastOrNull(items);
    }

    /**
     * single throws when the iterable has no elements or more than one; onlyItem below is the same
     * call.
     */
    public static Object single(Iterable items) {
        return CollectionsKt.single(items);
    }

    public static Object onlyItem(Iterable items) {
        return CollectionsKt.single(items);
    }

    public static Object singleOrNull(Iterable items) {
        return CollectionsKt.singleOrNull(items);
    }

    /** getOrNull(index), with the index first. */
    public static Object getOrNull(int index, List items) {
        // Both bounds are checked, so index 3 on a three-element list, or index -1, returns null
        // instead of throwing.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    /** The largest element by natural order, or null when there is none. */
    public static Comparable maxOrNull(Iterable items) {
        // Starting at null makes an empty iterable return null.
        Comparable max = null;
        for (Object item : items) {
            // The strict < keeps the first of several equal maxima. For [3, 7, 7, 2], max becomes
            // 3, then the first 7, and stays on that 7 through the rest.
            if (max == null || max.compareTo(item) < 0) {
                max = (Comparable) item;
            }
        }
        return max;
    }

    public static List flatten(Iterable items) {
        return CollectionsKt.flatten(items);
    }

    public static Set intersect(Iterable items, Iterable other) {
        return CollectionsKt.intersect(items, other);
    }

    /** kotlin's plus builds an ArrayList; the callers keep it as one. */
    public static ArrayList plus(Iterable items, Iterable other) {
        return (ArrayList) CollectionsKt.plus(items, other);
    }

    public static ArrayList plus(Iterable items, Object element) {
        return (ArrayList) CollectionsKt.plus(items, element);
    }

    /**
     * Kotlin's minus(element) drops only the first element equal to it; minusElement below is the
     * same call.
     */
    public static List minus(Iterable items, Object element) {
        return CollectionsKt.minus(items, element);
    }

    public static List minusElement(Iterable items, Object element) {
        return CollectionsKt.minus(items, element);
    }

    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List take(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    /**
     * The count comes first here, unlike take above; takeLast keeps the last n elements in their
     * order.
     */
    public static List takeFirst(int n, Iterable items) {
        return CollectionsKt.take(items, n);
    }

    public static List takeLast(int n, List items) {
        return CollectionsKt.takeLast(items, n);
    }

    /**
     * The size must be positive, and the last chunk may be shorter: five items in size 2 give
     * chunks of 2, 2 and 1.
     */
    public static List chunked(Iterable items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /**
     * toListCopy and toIterable make the same toList call as toList above.
     */
    public static List toListCopy(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List toIterable(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** kotlin's toMutableList builds an ArrayList; the callers keep it as one. */
    public static ArrayList toMutableList(Collection items) {
        return (ArrayList) CollectionsKt.toMutableList(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Set toUniqueSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Set toMutableSet(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    public static int[] toIntArray(Collection items) {
        return CollectionsKt.toIntArray(items);
    }

    /**
     * A null element yields a new empty ArrayList; otherwise the one-element list comes from
     * ListFactory.
     */
    public static List listOfNotNull(Object element) {
        return element == null ? new ArrayList() : ListFactory.singletonList(element);
    }

    /**
     * Adds into items itself and returns whether it changed; addAllItems below is the same call.
     */
    public static boolean addAll(Collection items, Iterable elements) {
        return CollectionsKt.addAll(items, elements);
    }

    public static boolean addAllItems(Collection items, Iterable elements) {
        return CollectionsKt.addAll(items, elements);
    }

    /** Pairs of the elements at the same index, as long as the shorter one. */
    public static ArrayList zip(Iterable items, Iterable other) {
        ArrayList pairs = new ArrayList();
        Iterator first = items.iterator();
        Iterator second = other.iterator();
        // Stops as soon as either side runs out. [a, b, c] with [x, y] gives (a, x) and (b, y),
        // and c is never read.
        while (first.hasNext() && second.hasNext()) {
            pairs.add(new Pair3(first.next(), second.next()));
        }
        return pairs;
    }

    /** joinToString(separator, prefix, postfix, transform) with kotlin's default-argument mask. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return fr0.V0(items, separator, prefix, postfix, transform, mask);
    }

    /**
     * join and joinWith pass the same six arguments to the same call as joinToString, so all three
     * return the same text.
     */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return fr0.V0(items, separator, prefix, postfix, transform, mask);
    }

    public static String joinWith(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return fr0.V0(items, separator, prefix, postfix, transform, mask);
    }

    /**
     * joinTo(buffer, separator, prefix, postfix, transform); mask bits 2, 4, 8 and 64 mark the
     * separator, prefix, postfix and transform as not given.
     */
    public static Appendable joinTo(Iterable items, Appendable buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Bits 16 and 32 are not read: the limit is fixed at -1, meaning no limit, so "..." is
        // never appended. Mask 14 gives separator ", ", an empty prefix and postfix, and the given
        // transform; with a null transform each element is appended as its own text.
        return CollectionsKt.joinTo(items, buffer, (mask & 2) != 0 ? ", " : separator, (mask & 4) != 0 ? "" : prefix,
                (mask & 8) != 0 ? "" : postfix, -1, "...", (mask & 64) != 0 ? null : transform);
    }

    /** The set without element (SetsKt.minus). */
    public static LinkedHashSet setMinus(Set items, Object element) {
        // The LinkedHashSet copy keeps the source's iteration order and leaves the given set
        // unchanged; removing an element that is absent changes nothing.
        LinkedHashSet result = new LinkedHashSet(items);
        result.remove(element);
        return result;
    }

    public static LinkedHashSet without(Set items, Object element) {
        return setMinus(items, element);
    }

    /** The set with element added (SetsKt.plus). */
    public static LinkedHashSet setPlus(Set items, Object element) {
        LinkedHashSet result = new LinkedHashSet(items);
        // An element already present keeps its place; a new one goes at the end.
        result.add(element);
        return result;
    }

    public static LinkedHashSet plusElement(Set items, Object element) {
        return setPlus(items, element);
    }

    public static LinkedHashSet with(Set items, Object element) {
        return setPlus(items, element);
    }

    public static LinkedHashSet union(Iterable items, Iterable other) {
        // Elements of items come first in their order, then those of other not yet present, so [1,
        // 2] with [2, 3] gives [1, 2, 3].
        LinkedHashSet result = new LinkedHashSet(CollectionsKt.toMutableSet(items));
        CollectionsKt.addAll(result, other);
        return result;
    }

    /** lastIndex: size - 1. */
    public static int lastIndex(List items) {
        // An empty list gives -1.
        return items.size() - 1;
    }
}
