/*
 * Holds the settings for one box and, each time G runs with a composer and a change mask, emits a
 * single box node whose content comes from arrangement. G derives a background color from
 * colorValue and elevation, builds the surface modifier from textLayout, shape and the padding
 * value, then wraps it with clip, border, an indication, enabled and onClick. It then runs g0, the
 * node setters and w11.t in that order.
 */
package unnamed;

public final class NoteBackgroundBox implements nh2 {
    public final em4 modifier;
    public final qq6 textLayout;
    public final long colorValue;
    public final float elevation;
    public final a90 shape;
    public final boolean clip;
    public final ro4 border;
    public final boolean enabled;
    public final ah2 onClick;
    public final float paddingDp;
    public final vu0 arrangement;

    public NoteBackgroundBox(em4 modifier, qq6 textLayout, long colorValue, float elevation,
                             a90 shape, boolean clip, ro4 border, boolean enabled,
                             ah2 onClick, float paddingDp, vu0 arrangement) {
        this.modifier = modifier;
        this.textLayout = textLayout;
        this.colorValue = colorValue;
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.border = border;
        this.enabled = enabled;
        this.onClick = onClick;
        this.paddingDp = paddingDp;
        this.arrangement = arrangement;
    }

    @Override
    public final Object G(Object composerArg, Object changedArg) {
        bj2 composer = (bj2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bit 0 of changed and whether its low two bits differ from 2 go to S, so for changed = 2
        // the second argument is false. When S returns false, only composer.V() runs, and both
        // paths return UnitValue.a.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            wp2 outer = d13.a;
            yk4 modifierCompanion = yk4.b;
            em4 baseModifier = modifier.d(modifierCompanion);
            long backgroundColor = n57.e(colorValue, this.elevation, composer);
            Object density = composer.j(cy0.h);
            float paddingDp = this.paddingDp;
            // n57.d receives the float that the density object's e0 returns for paddingDp, stored
            // as paddingPx, not paddingDp itself.
            float paddingPx = ((gi1) density).e0(paddingDp);
            em4 surfaceModifier = n57.d(baseModifier, textLayout, backgroundColor, shape, paddingPx);
            xf6 indication = vf6.a(0.0F, 7, 0L, false);
            boolean enabled = this.enabled;
            ah2 onClick = this.onClick;
            em4 clickableModifier = dm6.o(hz0.K(surfaceModifier, clip, border, indication, enabled, null, onClick));
            yg4 boxPolicy = w90.d(ec0.m, true);
            int compositeHash = pf.w0(composer);
            ck5 locals = composer.l();
            em4 materialized = hz0.x(composer, clickableModifier);
            zx0 nodeFactory = sw0.b;
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            ao3.H(sw0.f, composer, boxPolicy);
            ao3.H(sw0.e, composer, locals);
            qk setHash = sw0.g;
            // The key hash is written only when S is true or when ObjectUtils.f finds the value
            // P() returns unequal to compositeHash. An equal value skips the write.
            if (composer.S || !ObjectUtils.f(composer.P(), compositeHash)) {
                ComposerUpdate.setCompositeKeyHash(compositeHash, composer, compositeHash, setHash);
            }
            ao3.H(sw0.d, composer, materialized);
            w11.t(0, arrangement, composer, true);
        } else {
            composer.V();
        }
        return UnitValue.a;
    }
}
