package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of JsonEncoder.ViewModelHost (kind 7): composes it again with the same
 * arguments, the caller's flags marked forced (updateChangedFlags(changed | 1)).
 */
public final class ViewModelHostLambda implements Function2 {
    private final int changed;
    private final SaveableStateHolder holder;
    private final Cleanup content;

    public ViewModelHostLambda(int changed, int kind, SaveableStateHolder holder, Cleanup content) {
        this.changed = changed;
        this.holder = holder;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        JsonEncoder.ViewModelHost(holder, content, (Composer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
