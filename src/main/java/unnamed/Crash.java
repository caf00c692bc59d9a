package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The shrinker's outlined throws of kotlin code, as the decompiled callers name them: a when with
 * no matching branch, error(...) and checkNotNull. Each throws; none returns.
 */
public final class Crash {
    private Crash() {
    }

    /** A when over a sealed type or enum met a value none of its branches names. */
    public static void e() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnsupported() {
        throw new NoWhenBranchMatchedException();
    }

    /** checkNotNull failed. */
    public static void halt() {
        throw new IllegalStateException("Required value was null.");
    }

    /** error(message + value). */
    public static void fail(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void l(Object value, String message) {
        fail(value, message);
    }

    public static void reportError(String first, Object second, String third, Object fourth) {
        throw new IllegalStateException(first + second + third + fourth);
    }

    /** No element at the index that what names. */
    public static <T> T index(String what) {
        throw new IndexOutOfBoundsException(what);
    }

    /** require(...) failed. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check(...) failed. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** next() past the last element. */
    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** An index outside its list. */
    public static void raise(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** AbstractList.checkElementIndex. */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** AbstractList.checkRangeIndexes. */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
