/*
 * Resume frame for a suspending StateOwner.process call, holding the resume result, the state
 * label and the saved locals fileType and savedIndex.
 */
package unnamed;

public final class StateMachineContinuation extends Continuation3 {
    public FileType fileType;
    public int savedIndex;
    public Object result;
    public int label;
    public final StateOwner owner;

    public StateMachineContinuation(StateOwner stateOwner, Continuation3 continuation3) {
        super(continuation3);
        this.owner = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags a resumption; process is then re-entered with null
        // arguments and this frame.
        this.label |= Integer.MIN_VALUE;

        return this.owner.process(null, null, this);
    }
}
