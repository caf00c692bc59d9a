package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections array extensions (ArraysKt) in the shapes the decompiled callers use:
 * copyInto with its arguments in the shrinker's order, joinToString with the default-argument
 * mask, the index before the array.
 */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static List asList(Object[] items) {
        return ArraysKt.asList(items);
    }

    public static List toList(Object[] items) {
        return ArraysKt.toList(items);
    }

    public static List toBooleanList(boolean[] items) {
        return ArraysKt.toList(items);
    }

    public static List toFloatList(float[] items) {
        return ArraysKt.toList(items);
    }

    public static List toIntList(int[] items) {
        return ArraysKt.toList(items);
    }

    public static List toLongList(long[] items) {
        return ArraysKt.toList(items);
    }

    public static Set toSet(Object[] items) {
        return ArraysKt.toSet(items);
    }

    /** setOf(elements): a set keeping the given order. */
    public static Set setOf(Object[] items) {
        return ArraysKt.toSet(items);
    }

    /** listOfNotNull(elements). */
    public static List listOfNotNull(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }

    public static Collection toCollection(Object[] items, Collection destination) {
        return ArraysKt.toCollection(items, destination);
    }

    public static boolean contains(int[] items, int element) {
        return ArraysKt.contains(items, element);
    }

    /** indexOf(element), with the element first. */
    public static int indexOf(Object element, Object[] items) {
        return ArraysKt.indexOf(items, element);
    }

    public static Object first(Object[] items) {
        return ArraysKt.first(items);
    }

    public static Object singleOrNull(Object[] items) {
        return ArraysKt.singleOrNull(items);
    }

    public static Float lastOrNull(float[] items) {
        return ArraysKt.lastOrNull(items);
    }

    /** getOrNull(index), with the index first. */
    public static Object getOrNull(int index, Object[] items) {
        return index >= 0 && index < items.length ? items[index] : null;
    }

    public static byte[] copyOfRange(byte[] items, int fromIndex, int toIndex) {
        return Arrays.copyOfRange(items, fromIndex, toIndex);
    }

    public static byte[] copyRange(byte[] items, int fromIndex, int toIndex) {
        return Arrays.copyOfRange(items, fromIndex, toIndex);
    }

    public static Object[] copyRange(Object[] items, int fromIndex, int toIndex) {
        return Arrays.copyOfRange(items, fromIndex, toIndex);
    }

    /** source[startIndex, endIndex) copied into destination at destinationOffset. */
    public static void copyInto(Object source, Object destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyLongs(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** The same copy with the offsets first. */
    public static void copyRange(int destinationOffset, int startIndex, int endIndex, Object source, Object destination) {
        copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** The whole of source from startIndex on; mask bits 2 and 4 mark the offset and start as not given. */
    public static void copyInts(int destinationOffset, int startIndex, int mask, int[] source, int[] destination) {
        int start = (mask & 4) != 0 ? 0 : startIndex;
        copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, start, source.length);
    }

    /** joinToString(separator, transform) over bytes; mask bit 32 marks the transform as not given. */
    public static String joinToString(byte[] items, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(items, separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** joinToString(prefix, postfix, transform); mask bits 1 and 32 mark the separator and transform as not given. */
    public static String join(Object[] items, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return ArraysKt.joinToString(items, ", ", prefix, postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static Appendable joinTo(Object[] items, Appendable buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, CharSequence truncated, Function1 transform) {
        return ArraysKt.joinTo(items, buffer, separator, prefix, postfix, -1, truncated, transform);
    }
}
