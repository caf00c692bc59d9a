package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeUiHelpers.SectionCard (variant 0 its only one): composes it again with the same arguments, the
 * caller's changed flags marked forced (updateChangedFlags(changed | 1)).
 */
public final class SectionCardLambda implements Function2 {
    private final String text;
    private final NoArgAction onClick;
    private final int changed;

    public SectionCardLambda(String text, NoArgAction onClick, int changed, int variant) {
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeUiHelpers.SectionCard(text, onClick, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
