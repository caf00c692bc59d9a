/*
 * Marker object whose scroll callbacks do nothing and whose kind selects the name it prints.
 */
package unnamed;

public final class SlotIdMarker implements ScrollListener, kotlin.coroutines.CoroutineContext.Key {
    public static SlotIdMarker sentinel;
    public final int kind;

    public SlotIdMarker(int i) {
        this.kind = i;
    }

    @Override // unnamed.ScrollListener
    public void onScrollLimit(int i, int i1, int i2, boolean z) {
    }

    @Override // unnamed.ScrollListener
    public void onScrollProgress(int i, int i1, int i2, int i3) {
    }

    /**
     * Kind 1 prints "ReusedSlotId" and kind 4 prints "NULL_VALUE"; every other kind falls back to
     * Object's identity string.
     */
    public String toString() {
        switch (this.kind) {
            case 1:
                return "ReusedSlotId";
            case 4:
                return "NULL_VALUE";
            default:
                return super.toString();
        }
    }
}
