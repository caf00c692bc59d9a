/*
 * Padding values backed by snapshot state. Each calculate method reads the current value from
 * paddingState and delegates to it, so readers follow any replacement of the stored padding. The
 * padding starts at zero on all four sides.
 */
package unnamed;

public final class PaddingValuesHolder implements sc5 {
    /**
     * Each read casts the stored value to ComposeModifier, so anything put here must implement it.
     */
    public final ParcelableSnapshotState paddingState = DefaultValueFactory.createState(new PaddingValuesImpl(0.0f, 0.0f, 0.0f, 0.0f));

    @Override // unnamed.ComposeModifier
    public final float calculateTopPadding() {
        return ((ComposeModifier) this.paddingState.getValue()).calculateTopPadding();
    }

    @Override // unnamed.ComposeModifier
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        return ((ComposeModifier) this.paddingState.getValue()).calculateLeftPadding(layoutDirection);
    }

    @Override // unnamed.ComposeModifier
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        return ((ComposeModifier) this.paddingState.getValue()).calculateRightPadding(layoutDirection);
    }

    @Override // unnamed.ComposeModifier
    public final float calculateBottomPadding() {
        return ((ComposeModifier) this.paddingState.getValue()).calculateBottomPadding();
    }
}
