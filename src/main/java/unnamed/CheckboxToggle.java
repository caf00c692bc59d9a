package unnamed;

/**
 * Written from its callers (the clear-data dialog's four checkboxes in SwitchLambda kind 0): a checkbox's
 * onCheckedChange keeps the new value in its own state. index only tells the four apart.
 */
public final class CheckboxToggle implements kh2 {
    private final tp4 state;
    private final int index;

    public CheckboxToggle(tp4 state, int index) {
        this.state = state;
        this.index = index;
    }

    @Override
    public Object x(Object checked) {
        state.setValue(checked);
        return kotlin.Unit.INSTANCE;
    }
}
