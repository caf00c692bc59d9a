package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeUiHelpers.SavedBookSection (kind 9 its only one): composes it again with the same arguments, the
 * caller's changed flags marked forced (updateChangedFlags(changed | 1)).
 */
public final class ComposeContentLambdaHolder implements Function2 {
    private final net.lorlavan.knee.data.livingreference.SavedBookSection section;
    private final NoArgAction onClick;
    private final NoArgAction onOpen;
    private final NoArgAction onRemove;
    private final int changed;

    public ComposeContentLambdaHolder(int changed, int kind, net.lorlavan.knee.data.livingreference.SavedBookSection section, NoArgAction onClick, NoArgAction onOpen, NoArgAction onRemove) {
        this.section = section;
        this.onClick = onClick;
        this.onOpen = onOpen;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeUiHelpers.SavedBookSection(section, onClick, onOpen, onRemove, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
