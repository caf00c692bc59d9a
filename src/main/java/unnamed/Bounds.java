package unnamed;

/** Written from its caller (ReadingStateMachine label 3): one end of the span a ReadingRecord is observed over. */
public final class Bounds {
    public final float start;
    public final float end;

    public Bounds(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
