package unnamed;

/**
 * Stand-in for Compose's MutableState: every other name of it (tp4, MutableStateHolder, cf5,
 * MutableStateB, State, StateValue) is a super-interface, so one state object serves them all.
 */
public interface MutableState2 extends State, StateValue, tp4, MutableStateHolder, cf5, MutableStateB {
    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}
