package unnamed;

/** Written from its caller (DispatchLambda case 17): two boolean states (as pressed and focused); either one draws the highlight. */
public final class StyleState {
    public final x07 enabledA;
    public final x07 enabledB;

    public StyleState(x07 enabledA, x07 enabledB) {
        this.enabledA = enabledA;
        this.enabledB = enabledB;
    }
}
