/*
 * Lets one Cleanup lambda be called through three interfaces, each taking a different number of
 * arguments. Each method forwards to the Cleanup invoke that takes the same number.
 */
package unnamed;

/** Stand-in: Cleanup (ComposableLambdaImpl) under its obfuscated name and method names. */
public class vu0 extends Cleanup implements nh2, oh2, ph2 {
    public vu0(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    /**
     * Two-argument form, which is the composer and changed flags for a composable.
     */
    @Override
    public Object G(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    public Object v(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    public Object B(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
