package unnamed;

/** Written from its caller (TaskDispatcher kind 25): an inset's top. */
public final class Inset {
    public final float top;

    public Inset(float top) {
        this.top = top;
    }
}
