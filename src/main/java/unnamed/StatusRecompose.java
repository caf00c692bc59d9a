package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of AppHelpers.StatusLabel: composes it again with the same arguments, the caller's
 * changed flags marked forced (updateChangedFlags(changed | 1)).
 */
public final class StatusRecompose implements Function2 {
    private final boolean visible;
    private final int size;
    private final String text;
    private final ah2 onClick;
    private final vu0 content;
    private final int changed;

    public StatusRecompose(boolean visible, int size, String text, ah2 onClick, vu0 content, int changed) {
        this.visible = visible;
        this.size = size;
        this.text = text;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AppHelpers.StatusLabel(visible, size, text, onClick, content, (bj2) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
