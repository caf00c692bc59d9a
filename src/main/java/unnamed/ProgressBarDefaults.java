/*
 * Holds a default shape and sizes for a progress indicator, plus two drawing methods that use
 * them. ProgressIndicator reads color and track color from the ColorPalette reached through zr0.a,
 * sets height to DefaultHeight when defaults apply, and hands off to DrawProgressIndicator with a
 * ProgressIndicatorContent. DrawProgressIndicator passes the modifier through eu6.l with 40.0F,
 * caches an IndicatorClip and a ProgressIndicatorMeasure, opens one layout node and runs the
 * content inside it. Both methods register a lambda that captures their own arguments whenever
 * composer.t() is not null.
 */
package unnamed;

public final class ProgressBarDefaults {
    public static final ProgressBarDefaults INSTANCE = new ProgressBarDefaults();
    public static final qg6 DefaultShape = rg6.a;
    public static final float DefaultWidth;
    public static final float DefaultHeight;
    public static final float DefaultStrokeWidth;

    static {
        DefaultWidth = 80.0F;
        DefaultHeight = 80.0F;
        DefaultStrokeWidth = 3.0F;
    }

    /**
     * Caller values for color, trackColor and height survive only when bit 0 of changed is set and
     * composer.B() is false; otherwise all three are replaced.
     */
    public final void ProgressIndicator(LazySerializer progress, boolean stalled, em4 modifier, long color, long trackColor, float height, bj2 composer, int changed) {
        composer.e0(-1076870256);
        // Example: progress and modifier reported by f and stalled not by g give changed | 4 | 16
        // | 256 | 0x12400.
        int dirty = changed | (composer.f(progress) ? 4 : 2) | (composer.g(stalled) ? 32 : 16) | (composer.f(modifier) ? 256 : 128) | 0x12400;
        if (composer.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.X();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                dirtyDefaults = dirty & ~0x7fc00;
            } else {
                o17 colorScheme = zr0.a;
                color = ((ColorPalette) composer.j(colorScheme)).G;
                trackColor = ((ColorPalette) composer.j(colorScheme)).s;
                dirtyDefaults = dirty & ~0x7fc00;
                height = DefaultHeight;
            }
            composer.q();
            // Bit 0 is never set in these flags, so DrawProgressIndicator takes its defaults
            // branch and replaces the null shape and 0.0F stroke with DefaultShape and
            // DefaultStrokeWidth; 0xc00000 and 0x6000000 also skip its checks on content and this.
            DrawProgressIndicator(progress, stalled, modifier, height, null, color, 0.0F, dm6.M(298232649, new ProgressIndicatorContent(stalled, trackColor, progress), composer), composer,
                    dirtyDefaults & 0x380 | (dirtyDefaults & 0xe | 0xc00000 | dirtyDefaults & 0x70) | 0x6000000);
        } else {
            composer.V();
        }
        b96 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The lambda gets the original changed, not dirty.
            scopeUpdate.d = new ComposeLambda4(this, progress, stalled, modifier, color, trackColor, height, changed);
        }
    }

    public final void DrawProgressIndicator(LazySerializer progress, boolean stalled, em4 modifier, float height, qq6 shape, long color, float strokeWidth, vu0 content, bj2 composer, int changed) {
        composer.e0(-1341144489);
        int dirty;
        // A slot in changed that is already non-zero skips the check for its argument and is
        // copied as it is.
        if ((changed & 6) == 0) {
            dirty = (composer.f(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(stalled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.c(height) ? 2048 : 1024;
        }
        // shape and strokeWidth are never checked; their slots get 0x2000 and 0x80000 directly.
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.e(color) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= 0x80000;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(content) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.f(this) ? 67108864 : 33554432;
        }
        qq6 resolvedShape;
        if (composer.S(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.X();
            qq6 shapeValue;
            int dirtyDefaults;
            // The caller's shape and strokeWidth are kept only on this path; the other path uses
            // DefaultShape and DefaultStrokeWidth.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                dirtyDefaults = dirty & ~0x38e000;
                shapeValue = shape;
            } else {
                dirtyDefaults = dirty & ~0x38e000;
                shapeValue = ProgressBarDefaults.DefaultShape;
                strokeWidth = DefaultStrokeWidth;
            }
            composer.q();
            em4 sized = eu6.l(modifier, 40.0F);
            Object action = composer.P();
            o26 empty = zw0.a;
            // IndicatorClip(12) is built once, when composer.P() returns zw0.a, and reused after
            // that.
            if (action == empty) {
                action = new IndicatorClip(12);
                composer.m0(action);
            }
            em4 withAction = hz0.o(sized, (kh2) action);
            // Any one term is enough: for example, dirtyDefaults & 0x70 equal to 32 for stalled,
            // or & 0xe equal to 4 for progress, sets invalid.
            boolean invalid = (dirtyDefaults & 0x70) == 32 | (dirtyDefaults & 0xe) == 4
                    | ((dirtyDefaults & 0x1c00 ^ 0xc00) > 2048 && composer.c(height) || (dirtyDefaults & 0xc00) == 2048) | composer.c(strokeWidth) | composer.f(shapeValue);
            Object measure = composer.P();
            // resolvedShape takes shapeValue on both paths, so the lambda below sees the shape
            // that was used.
            if (!invalid && measure != empty) {
                resolvedShape = shapeValue;
            } else {
                ProgressIndicatorMeasure block = new ProgressIndicatorMeasure(progress, stalled, height, strokeWidth, resolvedShape = shapeValue);
                composer.m0(block);
                measure = block;
            }
            em4 styled = vj0.h(z93.E(withAction, (oh2) measure), color, resolvedShape);
            s60 alignment = ec0.q;
            // Example: a content slot of 0x800000 gives 0x800000 >> 12 = 0x800, so boxFlags is
            // 0x830 and contentFlags is (0x830 >> 6 & 0x70) | 6 = 0x26.
            int boxFlags = dirtyDefaults >> 12 & 0x1c00 | 0x30;
            // Box layout node wrapping the indicator content
            yg4 measurePolicy = w90.d(alignment, false);
            int keyHash = pf.w0(composer);
            ck5 locals = composer.l();
            em4 materialized = hz0.x(composer, styled);
            zx0 factory = sw0.b;
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            ao3.H(sw0.f, composer, measurePolicy);
            ao3.H(sw0.e, composer, locals);
            qk setKeyHash = sw0.g;
            // The key hash is written again when composer.S is true or ObjectUtils.f finds the
            // stored value differs.
            if (composer.S || !ObjectUtils.f(composer.P(), keyHash)) {
                ComposerUpdate.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ao3.H(sw0.d, composer, materialized);
            Integer contentFlags = boxFlags >> 6 & 0x70 | 6;
            content.v(ba0.a, composer, contentFlags);
            composer.p(true);
        } else {
            composer.V();
            // When skipped, the lambda receives the caller's shape unchanged.
            resolvedShape = shape;
        }
        b96 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new DrawProgressIndicatorRecompose(this, progress, stalled, modifier, height, resolvedShape, color, strokeWidth, content, changed);
        }
    }
}
