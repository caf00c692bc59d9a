/*
 * Continuation for SyncRepository.syncAll, with fields that syncAll reads and writes. resume
 * stores the result in input, sets the sign bit of label to mark a resumption, and re-enters
 * syncAll with this same object, returning whatever it returns.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class SuspendingStateMachine extends Continuation3 {
  public Object input;

  public int label;

  public int limit;

  public Object first;

  public int position;

  public Object second;

  public Mutex stream;

  public Object third;

  public Object fourth;

  public int count;

  public int index;

  public AuthToken request;

  public final SyncRepository owner;

  public SuspendingStateMachine(SyncRepository owner, Continuation3 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public Object resume(Object result) {
    input = result;
    var desugaredThis = this;
    desugaredThis.label |= Integer.MIN_VALUE;
    return owner.syncAll(desugaredThis);
  }
}
