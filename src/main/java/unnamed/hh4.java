package unnamed;

/** Written from its callers: the scope a RunScriptCommand runs in. */
public class hh4 {

    /** Binary search of key in the first size slots of the ascending keys: its index, or ~insertion point. */
    public static int h(int size, int key, int[] keys) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int v = keys[mid];
            if (v < key) {
                lo = mid + 1;
            } else if (v > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /** Material icon: the Info mark. */
    public static VectorIcon t() {
        return PlaceholderIcons.get("Filled.Info");
    }
}
