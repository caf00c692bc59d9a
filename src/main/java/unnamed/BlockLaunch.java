package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ActionRunnable kind 2, which names it SuspendBlock, the tree's SuspendLambda base): the
 * coroutine that scope.launch { block() } starts: it calls the suspend block and ends when the block does.
 */
public final class BlockLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 block;
    public final int kind;
    private int label;

    public BlockLaunch(Function1 block, Continuation completion, int kind) {
        super(2, completion);
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Continuation createInstance(Continuation completion, Object value) {
        return new BlockLaunch(block, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BlockLaunch) createInstance((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            Object value = block.invoke(this);
            if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return value;
            }
        } else {
            kotlin.ResultKt.throwOnFailure(result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
