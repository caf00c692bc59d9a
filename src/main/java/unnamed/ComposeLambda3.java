/*
 * Captures the arguments of one ContentBlock call on a controller and replays that call each time
 * it is invoked with a composer. The captured changed flags are passed through ChangedFlags.update
 * with bit 0x1 set, and the default flags are passed unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
    public ComposeLambda3(final ContentNotificationHelper controller, final boolean b, final boolean b2, final ConfigProvider shape, final Modifier2 colors, final ComposeModifier contentPadding, final Brush interactionSource, final float elevation, final float borderWidth, final int changedFlags, final int defaultFlags) {
        this.controller = controller;
        this.enabled = b;
        this.dismissOnClick = b2;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.elevation = elevation;
        this.borderWidth = borderWidth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final ContentNotificationHelper controller;
    public final boolean enabled;
    public final boolean dismissOnClick;
    public final ConfigProvider shape;
    public final Modifier2 colors;
    public final ComposeModifier contentPadding;
    public final Brush interactionSource;
    public final float elevation;
    public final float borderWidth;
    public final int changedFlags;
    public final int defaultFlags;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Bit 0x1 is set on the captured flags before they are updated, so ContentBlock gets flags
        // derived from the original call rather than from this invocation's integer.
        final int w = ChangedFlags.update(this.changedFlags | 0x1);
        this.controller.ContentBlock(
                this.enabled,
                this.dismissOnClick,
                this.shape,
                this.colors,
                this.contentPadding,
                this.interactionSource,
                this.elevation,
                this.borderWidth,
                composer,
                w,
                this.defaultFlags
        );
        return UnitObject.INSTANCE;
    }
}
