/*
 * A two-argument composable callback that renders GuideContent with the captured flags, supplier,
 * step and view-model reference. The kind value selects between two switch branches whose calls
 * are identical.
 */
package unnamed;

public final class BodyLambda implements Lambda2 {
    public final int flags;
    public final kotlin.jvm.functions.Function0 owner;
    public final int kind;
    public final SuspendStep scope;
    public final ViewModelRef scope2;

    /**
     * i is stored as flags and handed to GuideContent unchanged; i3 becomes kind, the branch
     * selector.
     */
    public BodyLambda(int i, kotlin.jvm.functions.Function0 supplier, SuspendStep step, ViewModelRef ref, int i2, int i3) {
        this.kind = i3;
        this.flags = i;
        this.owner = supplier;
        this.scope = step;
        this.scope2 = ref;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) composerObj;
                ((Integer) flagsObj).intValue();
                // The incoming flags integer is unboxed and discarded. The changed value passed to
                // GuideContent is always recomputed from 1 by ChangedFlags.update.
                int changed = ChangedFlags.update(1);
                GuideComposables.GuideContent(this.flags, this.owner, this.scope, this.scope2, composer, changed);
                return UnitValue.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) composerObj;
                ((Integer) flagsObj).intValue();
                int changed2 = ChangedFlags.update(1);
                GuideComposables.GuideContent(this.flags, this.owner, this.scope, this.scope2, composer2, changed2);
                return UnitValue.INSTANCE;
        }
    }
}
