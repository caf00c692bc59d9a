package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (ComposeLambda's article links, kind 4): the label of the extra action
 * button the caller passes with its own tap (kind 0), "More" in the language setting.
 */
public final class OwnerAction implements Function3 {
    public final LocaleSettings settings;
    public final int kind;

    public OwnerAction(LocaleSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        if (kind != 0) {
            throw new IllegalArgumentException("OwnerAction kind " + kind);
        }
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            ComposeText.text(settings.isEnglish() ? "More" : "更多", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
