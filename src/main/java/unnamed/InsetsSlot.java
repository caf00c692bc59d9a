/*
 * Keeps one inset type's current Insets2 value and its visibility in snapshot state, refreshed
 * from WindowInsetsCompat by update. The key serves both as the type mask passed to getInsets and
 * isVisible and as the slot's identity. equals and hashCode use only the key, so slots with the
 * same key and different names compare equal. Each IntrinsicSizer method returns one side of the
 * stored insets.
 */
package unnamed;

public final class InsetsSlot implements IntrinsicSizer {
    public final int key;
    public final String name;
    public final ParcelableSnapshotState valuesState;
    public final ParcelableSnapshotState visibleState;

    public InsetsSlot(String str, int i) {
        this.key = i;
        this.name = str;
        // A slot starts with no insets and counts as visible until the first update.
        this.valuesState = DefaultValueFactory.createState(Insets2.NONE);
        this.visibleState = DefaultValueFactory.createState(true);
    }

    /**
     * The four sizer methods read the insets as follows: max height returns left, max width
     * returns bottom, min height returns right and min width returns top.
     */
    @Override // unnamed.IntrinsicSizer
    public final int getMaxHeight(gi1 measureScope, LayoutDirection layoutDirection) {
        return getValues().left;
    }

    @Override // unnamed.IntrinsicSizer
    public final int getMaxWidth(gi1 measureScope) {
        return getValues().bottom;
    }

    @Override // unnamed.IntrinsicSizer
    public final int getMinHeight(gi1 measureScope, LayoutDirection layoutDirection) {
        return getValues().right;
    }

    @Override // unnamed.IntrinsicSizer
    public final int getMinWidth(gi1 measureScope) {
        return getValues().top;
    }

    public final void setVisible(boolean z) {
        this.visibleState.setValue(Boolean.valueOf(z));
    }

    public final Insets2 getValues() {
        return (Insets2) this.valuesState.getValue();
    }

    public final void update(WindowInsetsCompat windowInsetsCompat, int i) {
        // A mask of 0 refreshes the slot whatever its type; for example, key 2 with mask 6
        // refreshes, while key 2 with mask 4 returns early.
        int i2 = this.key;
        // A non-zero mask that does not include this slot's type leaves it unchanged
        if (i != 0 && (i & i2) == 0) {
            return;
        }
        this.valuesState.setValue(windowInsetsCompat.mImpl.getInsets(i2));
        setVisible(windowInsetsCompat.mImpl.isVisible(i2));
    }

    public final boolean equals(Object obj) {
        return (this == obj) || ((obj instanceof InsetsSlot) && this.key == ((InsetsSlot) obj).key);
    }

    public final int hashCode() {
        return this.key;
    }

    /**
     * Prints the name, then left, top, right and bottom, for example name(0, 24, 0, 0).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append('(');
        sb.append(getValues().left);
        sb.append(", ");
        sb.append(getValues().top);
        sb.append(", ");
        sb.append(getValues().right);
        sb.append(", ");
        sb.append(getValues().bottom);
        sb.append(')');
        return sb.toString();
    }
}
