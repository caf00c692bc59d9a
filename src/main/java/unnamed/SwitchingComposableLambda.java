/*
 * A composable callback that renders one of three contents for a stored modifier, chosen by kind:
 * reader content for 0, button content for 1, and icon content for any other value.
 */
package unnamed;

public final class SwitchingComposableLambda implements Action2 {
    public final int kind;
    public final Modifier2 content;
    public final int changed;

    /**
     * This constructor always sets kind 0 and does not keep its second argument.
     */
    public SwitchingComposableLambda(Modifier2 content, int unusedFlags, int changed) {
        this.kind = 0;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int changed = this.changed;
        Modifier2 content = this.content;
        ComposerHandle composer = (ComposerHandle) composerArg;
        switch (kind) {
            case 0:
                // Kind 0 passes a fixed 1 as the packed argument and changed separately; the other
                // kinds pass changed with its lowest bit set instead.
                ReaderContent.render(content, composer, IntArgs.of(1), changed);
                return unit;
            case 1:
                ButtonContent.render(content, composer, IntArgs.of(changed | 1));
                return unit;
            default:
                IconContent.render(content, composer, IntArgs.of(changed | 1));
                return unit;
        }
    }

    public SwitchingComposableLambda(Modifier2 content, int changed, int kind, byte marker) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }
}
