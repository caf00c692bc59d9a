package unnamed;

/** Written from its caller (ComposeLambda2 kind 2): Compose's FocusInteraction.Unfocus, which ends the focus it names. */
public final class UnfocusedEvent {
    public final FocusedEvent focus;

    public UnfocusedEvent(FocusedEvent focus) {
        this.focus = focus;
    }
}
