package unnamed;

/** Compose material3 SheetState: whether the half-open stop is skipped, and the drag state holding the current SheetPosition. */
public final class BottomSheetState {
    public final boolean skipPartiallyExpanded;
    public final Drag draggableState;
    /** draggableState under DispatchProducer's name (kind 26: the sheet's anchored drag state). */
    public final Drag anchors;

    public BottomSheetState(boolean skipPartiallyExpanded, SheetPosition initialValue) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.draggableState = new Drag(initialValue, null);
        this.anchors = draggableState;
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
        this.draggableState = new Drag(initialValue, confirmValueChange);
        this.anchors = draggableState;
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
        this.confirmValueChange = confirmValueChange;
    }

    /** The motion specs (M3 SheetState): dragging between anchors, showing and hiding; set by the sheet's side effect. */
    public TransitionOptions firstHolder;
    public TransitionOptions secondHolder;
    public TransitionOptions thirdHolder;

    /** Moves the sheet to its half-open stop. */
    public final void partialExpand() {
        draggableState.currentValue.setValue(SheetPosition.PartiallyExpanded);
    }

    /** Moves the sheet out of sight. */
    public final void hide() {
        draggableState.currentValue.setValue(SheetPosition.Hidden);
    }

    /** The anchored drag state: the position the sheet is at, as observable state, and the offsets it can rest at. */
    public static final class Drag {
        public final ParcelableSnapshotState currentValue;
        public SheetOffsets anchors = new SheetOffsets(new java.util.LinkedHashMap<>());
        /** Whether the sheet may move to a new position: the state's confirmValueChange, or yes when it has none. */
        public final ValueHandler confirmChange;

        public final SheetOffsets anchors() {
            return anchors;
        }

        Drag(SheetPosition initialValue, SuspendStep confirmValueChange) {
            this.currentValue = DefaultValueFactory.mutableStateOf(initialValue);
            this.confirmChange = value -> confirmValueChange == null ? Boolean.TRUE : confirmValueChange.invoke(value);
        }
    }
}
