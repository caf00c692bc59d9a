package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers, composable slots over a state by kind: SearchUiKt.showDateField's Cancel button (24,
 * closes the picker); BookSearchScreen's query field: its leading search icon (14) and its trailing clear button (15,
 * shown while the query holds text; it empties the query).
 */
public final class hy implements Function2 {
    private final tp4 state;
    private final int kind;

    public hy(tp4 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 14:
                Icon2.draw(MoreIcons.search(), null, null, 0L, composer, 0, 12);
                break;
            case 15: {
                Object query = state.getValue();
                if (query instanceof CharSequence && ((CharSequence) query).length() > 0) {
                    Buttons.button(() -> { state.setValue(""); return Unit.INSTANCE; }, null, true,
                            (Function2) (c, ch) -> {
                                Icon2.draw(PlaceholderIcons.get("Filled.Clear"), Localizer.localized("\u6e05\u9664", "Clear"), null, 0L,
                                        (ComposerHandle) c, 0, 12);
                                return Unit.INSTANCE;
                            }, composer, 0);
                }
                break;
            }
            case 24:
                Buttons.button(() -> { state.setValue(Boolean.FALSE); return Unit.INSTANCE; }, null, true,
                        new LabelText(new String[]{"\u53d6\u6d88", "Cancel"}, 1), composer, 0);
                break;
            default:
                throw new IllegalStateException("hy kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
