/*
 * Exposes ArrayList's protected modCount. incrementModCount makes fail-fast iterators opened
 * earlier throw ConcurrentModificationException on their next call to next.
 */
package unnamed;

import java.util.ArrayList;

public final class TrackedArrayList extends ArrayList {
    public boolean enabled;

    public TrackedArrayList(int i) {
        super(i);
        this.enabled = true;
    }

    public final void incrementModCount() {
        this.modCount++;
    }

    public final int getModCount() {
        return this.modCount;
    }
}
