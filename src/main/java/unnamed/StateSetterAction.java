/*
 * Zero-argument action whose fixed actionId picks one effect on a shared state: flip a boolean,
 * store TRUE, FALSE, null or an empty string, or, for any unlisted id, read the value back. Every
 * listed id returns Unit; only the default branch returns the state's content.
 */
package unnamed;

public final class StateSetterAction implements Supplier {
    public final int actionId;
    public final MutableState2 state;

    public StateSetterAction(MutableState2 mutableState, int i) {
        this.actionId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        MutableState2 s = this.state;
        switch (i) {
            case 0:
                // Toggling, used by ids 0, 10 and 12, needs a non-null Boolean in the state: false
                // becomes true and true becomes false.
                s.setValue(Boolean.valueOf(!((Boolean) s.getValue()).booleanValue()));
                return unit;
            case 1:
                s.setValue(Boolean.TRUE);
                return unit;
            case 2:
                s.setValue(Boolean.TRUE);
                return unit;
            case 3:
                s.setValue(null);
                return unit;
            case 4:
                s.setValue(Boolean.FALSE);
                return unit;
            case 5:
                s.setValue(Boolean.TRUE);
                return unit;
            case 6:
                s.setValue(Boolean.FALSE);
                return unit;
            case 7:
                s.setValue("");
                return unit;
            case 8:
                s.setValue(Boolean.TRUE);
                return unit;
            case 9:
                s.setValue(Boolean.FALSE);
                return unit;
            case 10:
                s.setValue(Boolean.valueOf(!((Boolean) s.getValue()).booleanValue()));
                return unit;
            case 11:
                s.setValue("");
                return unit;
            case 12:
                s.setValue(Boolean.valueOf(!((Boolean) s.getValue()).booleanValue()));
                return unit;
            default:
                // The value is cast to StateValue here, so ids below 0 or above 12 expect that
                // type in the state.
                return (StateValue) s.getValue();
        }
    }
}
