package unnamed;

/**
 * Written from its callers (NumberingIterator, PlaceholderView): an element's attributes in parallel arrays, the
 * first l slots of keys m and values n in use (jsoup's Attributes).
 */
public class e20 {
    public int l;
    public String[] m = new String[3];
    public Object[] n = new Object[3];

    /** Keys starting with '/' are internal and hidden from iteration. */
    public static boolean s(String key) {
        return key != null && key.length() > 1 && key.charAt(0) == '/';
    }

    /** Removes the attribute at index, shifting the later ones down. */
    public void x(int index) {
        int moved = l - index - 1;
        if (moved > 0) {
            System.arraycopy(m, index + 1, m, index, moved);
            System.arraycopy(n, index + 1, n, index, moved);
        }
        l--;
        m[l] = null;
        n[l] = null;
    }
}
