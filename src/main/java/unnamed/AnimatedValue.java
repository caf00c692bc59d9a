package unnamed;

/** Written from its caller (PdfPageComponents.animatePageColor): Transition.animateValue's result, its value in state. */
public final class AnimatedValue {
    public final FlowSource2 state;

    public AnimatedValue(FlowSource2 state) {
        this.state = state;
    }
}
