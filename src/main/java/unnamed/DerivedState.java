package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's derivedStateOf, written from its callers: a State whose value is the
 * calculation's result. It is calculated on each read, inside the reader, so the states the
 * calculation reads are recorded for the reader and a change to any of them recomposes it.
 */
public final class DerivedState implements FlowSource2, State, xi1 {
    public final Function0<?> calculation;

    public DerivedState(Function0<?> calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }

    @Override
    public String toString() {
        return "DerivedState@" + hashCode();
    }
}
