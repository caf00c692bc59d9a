package unnamed;

/** Written from its caller (ComposeContentLambda2 kind 0): how many results a step found; its button runs the primary action only when there are any. */
public final class ResultCount {
    public final int count;

    public ResultCount(int count) {
        this.count = count;
    }
}
