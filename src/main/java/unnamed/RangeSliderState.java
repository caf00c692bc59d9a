package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Written from its caller (StateMachineTask kind 3): a range slider's bounds, the animation toward
 * the last bounds set, and whether that update is still pending or ready to run.
 */
public final class RangeSliderState {
    public Float start;
    public Float end;
    public Object animation;
    public boolean pending;
    public boolean ready;
    public final Holder stateHolder = new Holder();

    public RangeSliderState(float start, float end) {
        this.start = start;
        this.end = end;
    }

    /** Whether the set bounds override the dragged ones. */
    public static final class Holder {
        public final MutableStateFlow overrideState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
