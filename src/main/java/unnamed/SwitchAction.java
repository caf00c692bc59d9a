/*
 * Runs one of thirty small bodies over a single state holder, chosen by kind, behind five callable
 * interfaces. invoke holds the logic, and a() and get() forward to it. Most kinds write a fixed
 * value, toggle a flag or clear the holder, and a few read the holder back.
 */
package unnamed;

import java.util.List;

public final class SwitchAction implements Action, Callback0, Lambda0, ah2, NoArgFunction {
    public final int kind;
    public final MutableState2 state;

    public SwitchAction(MutableState2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    /** The ah2 and NoArgFunction forms (the chapter screen's dismiss actions) run the same body. */
    @Override
    public Object a() {
        return invoke();
    }

    /**
     * Forwards to invoke just as a() does, so every entry point shares one switch.
     */
    @Override
    public Object get() {
        return invoke();
    }

    @Override // unnamed.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return UnitObject.INSTANCE;
            case 1:
                // The holder must contain an Element. When it is empty, an error is logged and
                // Crash.halt runs, and null is returned only if halt comes back.
                Element element = (Element) this.state.getValue();
                if (element != null) {
                    return element;
                }
                Logger4.error("Required value was null.", null);
                Crash.halt();
                return null;
            case 2:
                MutableState2 mutableState = this.state;
                // The only kind that accepts a null holder, returning null instead of failing.
                if (mutableState != null) {
                    return (List) mutableState.getValue();
                }
                return null;
            case 3:
                Boolean value = (Boolean) this.state.getValue();
                // Unboxing makes a null value throw NullPointerException here instead of being
                // returned.
                value.booleanValue();
                return value;
            case 4:
                // Kinds 4 and 15 both toggle the Boolean, and a null value throws on unboxing.
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return UnitObject.INSTANCE;
            case 5:
                // Kinds 5 and 7 wrap the current SuspendStep in a new IntervalContent on every
                // call.
                return new IntervalContent((SuspendStep) this.state.getValue());
            case 6:
                // The holder contains an Action here. It is run, and its result must be an
                // ItemSource3.
                return (ItemSource3) ((Action) this.state.getValue()).invoke();
            case 7:
                return new IntervalContent((SuspendStep) this.state.getValue());
            case 8:
                // Several kinds repeat the same write: TRUE for 8, 16 and 17; FALSE for 0, 9, 11,
                // 23, 24 and the default; null for 20 to 22 and 25 to 28.
                this.state.setValue(Boolean.TRUE);
                return UnitObject.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return UnitObject.INSTANCE;
            case 10:
                // Kinds 10 and 18 set the flag through ComposeUiHelpers.setFlag, and kind 19
                // clears it the same way.
                ComposeUiHelpers.setFlag(this.state, true);
                return UnitObject.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return UnitObject.INSTANCE;
            case 12:
                // Kinds 12 to 14 select the PAPERS, CHAPTERS and FILES tabs.
                this.state.setValue(LibraryTab.PAPERS);
                return UnitObject.INSTANCE;
            case 13:
                this.state.setValue(LibraryTab.CHAPTERS);
                return UnitObject.INSTANCE;
            case 14:
                this.state.setValue(LibraryTab.FILES);
                return UnitObject.INSTANCE;
            case 15:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return UnitObject.INSTANCE;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return UnitObject.INSTANCE;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return UnitObject.INSTANCE;
            case 18:
                ComposeUiHelpers.setFlag(this.state, true);
                return UnitObject.INSTANCE;
            case 19:
                ComposeUiHelpers.setFlag(this.state, false);
                return UnitObject.INSTANCE;
            case 20:
                this.state.setValue(null);
                return UnitObject.INSTANCE;
            case 21:
                this.state.setValue(null);
                return UnitObject.INSTANCE;
            case 22:
                this.state.setValue(null);
                return UnitObject.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return UnitObject.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return UnitObject.INSTANCE;
            case 25:
                this.state.setValue(null);
                return UnitObject.INSTANCE;
            case 26:
                this.state.setValue(null);
                return UnitObject.INSTANCE;
            case 27:
                this.state.setValue(null);
                return UnitObject.INSTANCE;
            case 28:
                this.state.setValue(null);
                return UnitObject.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return UnitObject.INSTANCE;
        }
    }
}
