/*
 * Continuation for RangeHttpSource.read. resume stores the result, sets the sign bit of label to
 * mark a resumption, and calls read again with this same object.
 */
package unnamed;

public final class SuspendingContinuation4 extends Continuation3 {
  public Object result;

  public int label;

  public final RangeHttpSource owner;

  public SuspendingContinuation4(RangeHttpSource owner, Continuation3 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public Object resume(Object result) {
    this.result = result;
    var labelRef = this;
    labelRef.label |= Integer.MIN_VALUE;
    return owner.read((Continuation3) labelRef);
  }
}
