/*
 * Wraps a calculation in a derived state and exposes it as a ValueHolder; getValue ignores the
 * ComposeContext and returns that state's current value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedStateProvider implements ValueHolder {
    public final DerivedState state;

    public DerivedStateProvider(Function0 calculation) {
        this.state = DefaultValueFactory.q(calculation);
    }

    @Override
    public final Object getValue(ComposeContext composeContext) {
        return state.getValue();
    }
}
