package unnamed;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (SearchUiKt): kind 25 is the PubMed article screen's top bar (its title and a back button
 * running onBack); kind 26 the date picker's OK button: the selected day, when there is one, goes to onValueChange,
 * and the picker closes.
 */
public final class z84 implements Function2 {
    private final int kind;
    private final Object first;
    private final Object second;
    private final tp4 state;

    public z84(ah2 onBack, SiteSearchViewModel viewModel, tp4 state, int kind) {
        this.kind = kind;
        this.first = onBack;
        this.second = viewModel;
        this.state = state;
    }

    public z84(DatePickerModel pickerState, kh2 onValueChange, tp4 showPicker, int kind) {
        this.kind = kind;
        this.first = pickerState;
        this.second = onValueChange;
        this.state = showPicker;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 25) {
            new TitleLambda(Localizer.localized("PubMed \u6587\u732e", "PubMed article"), (ah2) first, 0).invoke(composer, 0);
            return Unit.INSTANCE;
        }
        DatePickerModel picker = (DatePickerModel) first;
        kh2 onValueChange = (kh2) second;
        Buttons.button(() -> {
            Long millis = picker.getSelectedDateMillis();
            if (millis != null) {
                onValueChange.x(LocalDate.ofEpochDay(Math.floorDiv(millis, 86_400_000L)));
            }
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, null, true, new LabelText(new String[]{"\u786e\u5b9a", "OK"}, 1), composer, 0);
        return Unit.INSTANCE;
    }
}
