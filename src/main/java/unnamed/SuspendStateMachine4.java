/*
 * Continuation for RenderStateMachine.render that keeps its locals across suspension in the I$ and
 * L$ fields; on resume, invokeSuspend stores the result in L$2, sets the sign bit of label and
 * calls render again with itself.
 */
package unnamed;

public final class SuspendStateMachine4 extends Continuation3 {
    public int I$0;
    public int I$1;
    public FileType L$0;
    public SlotHolder L$1;
    public Object L$2;
    public int label;
    public final RenderStateMachine this$0;

    public SuspendStateMachine4(RenderStateMachine renderStateMachine, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = renderStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$2 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.render(null, null, this);
    }
}
