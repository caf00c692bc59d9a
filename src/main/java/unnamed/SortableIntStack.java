/*
 * Growable int stack that also stores values in fixed-width groups and can quicksort groups of
 * three in place. size counts the ints used, not the groups. Each push grows data by copying
 * whenever it runs out of room.
 */
package unnamed;

import java.util.Arrays;

public final class SortableIntStack {
    /**
     * This zero-length array is shared by every instance built with a mode other than 2. That
     * sharing is harmless because the first push replaces it with a copy.
     */
    public static final int[] EMPTY = new int[0];
    public int size;
    public int[] data;

    /**
     * Mode 2 starts with room for 10 ints; any other mode starts with the shared empty array. The
     * boolean parameter is never read.
     */
    public SortableIntStack(int mode, boolean unused) {
        switch (mode) {
            case 2:
                this.data = new int[10];
                return;
            default:
                this.data = EMPTY;
                return;
        }
    }

    public SortableIntStack(int capacity) {
        this.data = new int[capacity];
    }

    public final int peekOrDefault(int defaultValue) {
        int top = this.size - 1;
        if (top >= 0) {
            return this.data[top];
        }
        return defaultValue;
    }

    public final int pop() {
        // Requires a non-empty stack. On an empty stack, index -1 throws
        // ArrayIndexOutOfBoundsException after size has already been decremented.
        return this.data[--this.size];
    }

    public final void push(int value) {
        int[] data = this.data;
        if (this.size >= data.length) {
            // Growth takes the larger of double the length and size plus 1, so an empty array
            // grows to 1, then 2, then 4.
            data = Arrays.copyOf(data, Math.max(data.length * 2, this.size + 1));
            this.data = data;
        }
        data[this.size++] = value;
    }

    public final void pushOffsetTriple(int start, int end, int offset) {
        int size = this.size;
        int[] data = this.data;
        int newSize = size + 3;
        // The array at least doubles when the three new slots would reach or pass the current length.
        if (newSize >= data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, newSize));
            this.data = data;
        }
        // Both bounds are stored already shifted, followed by the shift itself. For example, start
        // 2, end 5 and offset 10 store 12, 15, 10.
        data[size] = start + offset;
        data[size + 1] = end + offset;
        data[size + 2] = offset;
        this.size = newSize;
    }

    public final void pushQuad(int first, int second, int third, int fourth) {
        int size = this.size;
        int[] data = this.data;
        int newSize = size + 4;
        // A group of four is stored by the same growth rule, one slot per argument.
        if (newSize >= data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, newSize));
            this.data = data;
        }
        data[size] = first;
        data[size + 1] = second;
        data[size + 2] = third;
        data[size + 3] = fourth;
        this.size = newSize;
    }

    // Sorts the triples in [low, high] by their first, then second value; high is the last triple's index.
    public final void quickSort(int low, int high) {
        // This is a Lomuto partition that steps three ints at a time, using the triple at high as
        // the pivot. Triples at 0, 3, 6 with first values 5, 1, 3 take pivot 3. Only the 1
        // qualifies, so boundary becomes 0 and the entries at 0 and 3 swap. The pivot is then
        // swapped to 3, giving 1, 3, 5, followed by the calls (0, 0) and (6, 6).
        if (low < high) {
            // boundary starts one triple before low and always marks the last triple known to sort
            // at or before the pivot.
            int boundary = low - 3;
            for (int current = low; current < high; current += 3) {
                int[] data = this.data;
                int value = data[current];
                int pivot = data[high];
                if (value < pivot || value == pivot && data[current + 1] <= data[high + 1]) {
                    boundary += 3;
                    this.swapEntries(boundary, current);
                }
            }
            // Moving the pivot to boundary + 3 puts it in its final place. That is why the
            // right-hand recursion starts at boundary + 6, one triple past it.
            this.swapEntries(boundary + 3, high);
            this.quickSort(low, boundary);
            this.quickSort(boundary + 6, high);
        }
    }

    /**
     * Exchanges all three ints of two triples. The third value is never compared; it simply
     * travels with its first two.
     */
    public final void swapEntries(int first, int second) {
        int[] data = this.data;
        int temp = data[first];
        data[first] = data[second];
        data[second] = temp;
        int first1 = first + 1;
        int second1 = second + 1;
        int temp1 = data[first1];
        data[first1] = data[second1];
        data[second1] = temp1;
        int first2 = first + 2;
        int second2 = second + 2;
        int temp2 = data[first2];
        data[first2] = data[second2];
        data[second2] = temp2;
    }
}
