package unnamed;

/** Written from its caller (SliderLayouts.TrackThumb): a slider drag ended; the drag state clears and the change is finished. */
public final class DragStoppedLambda implements SuspendCallback3 {
    public final SliderState state;

    public DragStoppedLambda(SliderState state, Object completion, int arity) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object velocity, Object continuation) {
        state.draggingState.setValue(Boolean.FALSE);
        state.finish();
        return kotlin.Unit.INSTANCE;
    }
}
