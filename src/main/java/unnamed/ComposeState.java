package unnamed;

/** One state of a ToggleTransition, held in snapshot state so the checkbox recomposes on a change. */
public class ComposeState implements x07 {
    final MutableState2 state;

    public ComposeState(Object value) {
        this.state = DefaultValueFactory.mutableStateOf(value);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
