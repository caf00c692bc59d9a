package unnamed;

/**
 * Stand-in for Compose's MutableState: every other name of it (tp4, MutableStateHolder, cf5,
 * MutableStateB, MutableStateValue, State, StateValue, FlowSource2, ReadableState, ValueState, MutableState3) is a super-interface, so one state object serves them all.
 */
public interface MutableState2 extends State, StateValue, FlowSource2, ReadableState, ValueState, MutableState3, tp4, MutableStateHolder, cf5, MutableStateB, MutableStateValue, androidx.compose.runtime.MutableState<Object> {
    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}
