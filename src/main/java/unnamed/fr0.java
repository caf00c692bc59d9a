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

/** Stand-in for kotlin.collections._Collections functions under their obfuscated names. */
public final class fr0 {
    private fr0() {
    }

    /** plus(Iterable): this collection's elements followed by the other's. */
    public static ArrayList f1(Collection items, Iterable other) {
        return (ArrayList) CollectionsKt.plus(items, other);
    }

    /** plus(element). */
    public static ArrayList g1(Collection items, Object element) {
        return (ArrayList) CollectionsKt.plus(items, element);
    }

    /** sorted(): natural order. */
    public static List m1(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    /** sortedWith(comparator). */
    public static List n1(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** toList(). */
    public static List s1(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** toMutableSet(). */
    public static Set v1(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    /** toSet(). */
    public static Set w1(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** contains(element). */
    public static boolean G0(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    /** drop(n), with the count first. */
    public static List J0(int n, Iterable items) {
        return CollectionsKt.drop(items, n);
    }

    /** single(); throws unless the collection has exactly one element. */
    public static Object i1(Iterable items) {
        return CollectionsKt.single(items);
    }

    /** first(); throws on an empty list. */
    public static Object N0(List items) {
        return CollectionsKt.first(items);
    }

    /** firstOrNull(). */
    public static Object P0(List items) {
        return items.isEmpty() ? null : items.get(0);
    }

    /** getOrNull(index), with the index first. */
    public static Object Q0(int index, List items) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    /** last(); throws on an empty list. */
    public static Object X0(List items) {
        return CollectionsKt.last(items);
    }

    /**
     * joinToString(separator, prefix, postfix, transform); mask bits 1, 2, 4 and 32 mark the
     * separator, prefix, postfix and transform as not given.
     */
    public static String V0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        StringBuilder sb = new StringBuilder();
        sb.append((mask & 2) != 0 ? "" : prefix);
        int count = 0;
        for (Iterator it = items.iterator(); it.hasNext(); ) {
            Object element = it.next();
            if (++count > 1) {
                sb.append((mask & 1) != 0 ? ", " : separator);
            }
            kotlin.text.StringsKt.appendElement(sb, element, (mask & 32) != 0 ? null : transform);
        }
        sb.append((mask & 4) != 0 ? "" : postfix);
        return sb.toString();
    }

    /** zip: pairs of the elements at the same index, as long as the shorter one. */
    public static List y1(Iterable items, Iterable other) {
        return CollectionsKt.zip(items, other);
    }
}
