/*
 * Holds two nullable values as an immutable pair with value equality: equals compares both slots,
 * hashCode combines them, and toString prints "(first, second)".
 */
package unnamed;

/** Stand-in for kotlin.Pair as the decompiled callers use it (public first/second fields). */
public final class Pair3 implements java.io.Serializable {
    public final Object first;
    public final Object second;

    public Pair3(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair3)) {
            return false;
        }
        Pair3 pair = (Pair3) other;
        return ObjectUtils.areEqual(first, pair.first) && ObjectUtils.areEqual(second, pair.second);
    }

    @Override
    public int hashCode() {
        // A null slot hashes as 0. For example, a first hash of 2 and a second of 5 give 2*31+5 =
        // 67, so swapping the slots usually changes the hash.
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
