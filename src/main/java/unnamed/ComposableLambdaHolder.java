package unnamed;

/** Stand-in: vu0 (Compose's ComposableLambdaImpl) under the name these callers construct. */
public class ComposableLambdaHolder extends vu0 {
    public ComposableLambdaHolder(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
