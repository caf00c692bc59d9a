package unnamed;

/** Written from its caller (PointerBinding's onInputDown/onInputUp): the input event a binding is told of. */
public final class InputChanges {
    public final Object event;

    public InputChanges(Object event) {
        this.event = event;
    }
}
