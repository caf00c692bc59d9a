package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of AppHelpers.drawStyledBox: composes it again with the same arguments, the
 * caller's changed flags marked forced (updateChangedFlags(changed | 1)).
 */
public final class StyledBoxRestart implements Function2 {
    private final String label;
    private final float x;
    private final float y;
    private final long size;
    private final nh2 listener;
    private final int changed;

    public StyledBoxRestart(String label, float x, float y, long size, nh2 listener, int changed) {
        this.label = label;
        this.x = x;
        this.y = y;
        this.size = size;
        this.listener = listener;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AppHelpers.drawStyledBox(label, x, y, size, listener, (bj2) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
