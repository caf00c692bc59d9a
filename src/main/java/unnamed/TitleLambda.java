/*
 * Builds a page's top bar. Unless the composer says to skip, it wraps the title text and a back
 * button that runs onClick in two slot lambdas and passes them to AppBars.topBar.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (JsonEncoder.PrivacyCard, kind 5: the page's top bar): the title and a back button that
 * runs the callback.
 */
public final class TitleLambda implements Function2 {
    private final String title;
    private final kotlin.jvm.functions.Function0 onClick;
    private final int kind;

    public TitleLambda(String title, kotlin.jvm.functions.Function0 onClick, int kind) {
        this.title = title;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        // Only the low two bits of changed decide the second argument: 2 (binary 10) gives false
        // and 3 gives true.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The slot lambdas ignore their own changed argument and read title and onClick from this
        // object's fields. Both are created again on every invoke that is not skipped.
        Function2 titleSlot = (c, ch) -> {
            ComposeText.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerHandle) c, 0, 0, 262142);
            return Unit.INSTANCE;
        };
        Function2 backSlot = (c, ch) -> {
            BackNavigationIcon.button(onClick, (ComposerHandle) c);
            return Unit.INSTANCE;
        };
        AppBars.topBar(titleSlot, null, backSlot, null, 0.0f, null, null, composer, 0, 2);
        return Unit.INSTANCE;
    }
}
