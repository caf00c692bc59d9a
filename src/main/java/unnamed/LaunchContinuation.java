/*
 * Stores the resumed result, sets the sign bit of label, and re-enters owner.execute with itself
 * so the suspended call continues from where it stopped.
 */
package unnamed;

public final class LaunchContinuation extends l31 {
    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public LaunchContinuation(CoroutineOwner owner, l31 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
