package unnamed;

/** Compose material3 SheetState: whether the half-open stop is skipped, and the drag state holding the current SheetPosition. */
public final class BottomSheetState {
    public final boolean skipPartiallyExpanded;
    public final Drag draggableState;

    public BottomSheetState(boolean skipPartiallyExpanded, SheetPosition initialValue) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.draggableState = new Drag(initialValue);
    }

    /** The anchored drag state: the position the sheet is at, as observable state. */
    public static final class Drag {
        public final ParcelableSnapshotState currentValue;

        Drag(SheetPosition initialValue) {
            this.currentValue = DefaultValueFactory.mutableStateOf(initialValue);
        }
    }
}
