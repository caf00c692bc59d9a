package unnamed;

/** Written from its caller (MultiStepLambda's cursor; Compose's CursorAnimationState): the cursor's alpha, 1 shown and 0 hidden. */
public final class CursorBlink {
    public final FloatState alphaState = new FloatState(1.0f);

    /** Flips between shown and hidden (one blink step). */
    public void toggle() {
        alphaState.setFloatValue(alphaState.getFloatValue() == 0.0f ? 1.0f : 0.0f);
    }
}
