package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Written from its caller (OwnerContentLambda kind 3, the deep-read page's top bar): its back button, which runs the captured action (kind is the caller's lambda tag). */
public final class ProviderLambda implements Function2 {
    public final Object onBack;

    public ProviderLambda(Object onBack, int kind, byte unused) {
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            BackNavigationIcon.button((Function0) onBack, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
