package unnamed;

/**
 * Stand-in for kotlin's Ref.BooleanRef as the callers name its element: a flag shared between a
 * lambda and its creator ({@code completed} once a job is done, {@code changed} once something
 * changed, {@code value} for a plain result).
 */
public final class ResultHolder {
    public volatile boolean completed;
    public boolean changed;
    public boolean value;
}
