package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeUiHelpers.InfoRow: composes it again with the same arguments, the
 * caller's changed flags marked forced (updateChangedFlags(changed | 1)).
 */
public final class InfoRowLambda implements Function2 {
    private final int count;
    private final String label;
    private final int changed;

    public InfoRowLambda(int count, String label, int changed) {
        this.count = count;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeUiHelpers.InfoRow(count, label, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
