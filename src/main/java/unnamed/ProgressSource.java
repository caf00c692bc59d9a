package unnamed;

/** Written from its caller (LambdaDispatcher case 23): a progress indicator's progress, 0 to 1, as a state. */
public final class ProgressSource {
    public final FloatState progress = new FloatState(0.0f);

    public float getProgress() {
        return progress.getFloatValue();
    }
}
