package unnamed;

/** Compose material3 SheetState: whether the half-open stop is skipped, and the drag state holding the current SheetPosition. */
public final class BottomSheetState {
    public final boolean skipPartiallyExpanded;
    public final Drag draggableState;

    public BottomSheetState(boolean skipPartiallyExpanded, SheetPosition initialValue) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.draggableState = new Drag(initialValue);
        this.positionalThreshold = null;
        this.velocityThreshold = null;
        this.confirmValueChange = null;
    }

    /** How far (px) and how fast a drag must go to settle at the next stop, and the veto on a new value. */
    public final Supplier positionalThreshold;
    public final Supplier velocityThreshold;
    public final SuspendStep confirmValueChange;

    /** The form its saver restores (OperationFunction 2): the saved position with the thresholds and veto kept. */
    public BottomSheetState(boolean skipPartiallyExpanded, Supplier positionalThreshold, Supplier velocityThreshold,
                            SheetPosition initialValue, SuspendStep confirmValueChange) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.draggableState = new Drag(initialValue);
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
        this.confirmValueChange = confirmValueChange;
    }

    /** The anchored drag state: the position the sheet is at, as observable state. */
    public static final class Drag {
        public final ParcelableSnapshotState currentValue;

        Drag(SheetPosition initialValue) {
            this.currentValue = DefaultValueFactory.mutableStateOf(initialValue);
        }
    }
}
