package unnamed;

/** Stand-in: vu0 (Compose's ComposableLambdaImpl) under the name these callers construct. */
public class ComposableLambdaImpl extends vu0 {
    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
