/*
 * Two-argument function object that renders a stored block again. When invoked with a composer, it
 * sets the low bit of the stored flags, passes them through ChangedFlags.update, and then calls
 * ComposableBlocks.render with the stored modifier and content.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ComposeBlockLambda2 extends Lambda<Object> implements TwoArgFunction {
    public final Modifier2 composition;
    public final TwoArgFunction content;
    public final int changedFlags;

    public ComposeBlockLambda2(Modifier2 modifier, TwoArgFunction function, int i2) {
        super(2);
        this.composition = modifier;
        this.content = function;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        ComposerHandle composer = (ComposerHandle) composerObj;
        ((Number) changed).intValue();
        int flags = ChangedFlags.update(changedFlags | 1);
        ComposableBlocks.render(composition, content, composer, flags);
        return UnitObject.INSTANCE;
    }
}
