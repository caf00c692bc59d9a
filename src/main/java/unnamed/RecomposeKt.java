package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Compose SubcomposeLayout: a layout node whose measure policy (a lambda (SubcomposeScope,
 * boxed Constraints) returning its result) composes slots of content while it measures. The
 * slots' compositions are disposed when the layout leaves the composition.
 */
public final class RecomposeKt {
    private RecomposeKt() {
    }

    public static void subcompose(SubcomposeLayoutHolder holder, Modifier2 modifier, Function2 measurePolicy, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1298353104);
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof Release) || ((Release) remembered).holder != holder) {
            composer.updateRememberedValue(new Release(holder));
        }
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(sw0.b);
        } else {
            composer.useNode();
        }
        set(composer, holder.slotPolicy, holder);
        set(composer, holder.reusePolicy, composer.getCompositionContext());
        set(composer, holder.prefetchPolicy, measurePolicy);
        set(composer, sw0.e, composer.currentLocals());
        set(composer, sw0.d, modifier);
        composer.endNode();
        composer.endGroup(false);
    }

    /** The same layout with the policy given as a composable-lambda object. */
    public static void render(SubcomposeLayoutHolder holder, Modifier2 modifier, Object measurePolicy, ComposerHandle composer, int changed) {
        subcompose(holder, modifier, (Function2) measurePolicy, composer, changed);
    }

    private static void set(ComposerHandle composer, Function2 setter, Object value) {
        if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Remembered with the layout: releases the slots' compositions when it is forgotten. */
    static final class Release implements LifecycleHook {
        final SubcomposeLayoutHolder holder;

        Release(SubcomposeLayoutHolder holder) {
            this.holder = holder;
        }

        @Override
        public void prepare() {
        }

        @Override
        public void acquire() {
        }

        @Override
        public void release() {
            if (holder.scope != null) holder.scope.disposeSlots();
        }
    }
}
