/*
 * Composable content for a filter row. It draws one chip per CombinedScope entry, then an expand
 * toggle chip, then a clear button that appears only when badgeCount is positive. The selected
 * scope chip follows the combinedScope stored in selectedFilterState. Each click handler is cached
 * in the composer's remembered values and rebuilt only when the inputs it captures change.
 * expandedState holds the expanded flag that the toggle chip reads and its StateAction receives.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ArticleFilterContent implements TriFunction {
    /**
     * Count shown in the toggle chip's badge. A positive count also marks that chip selected and
     * adds the clear button.
     */
    public final int badgeCount;
    public final ReferenceSearchViewModel viewModel;
    public final MutableStateHolder selectedFilterState;
    public final MutableStateHolder expandedState;

    public ArticleFilterContent(int badgeCount, ReferenceSearchViewModel viewModel, MutableStateHolder selectedFilterState, MutableStateHolder expandedState) {
        this.badgeCount = badgeCount;
        this.viewModel = viewModel;
        this.selectedFilterState = selectedFilterState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed is passed through, and bits 0 and 4 are tested together. When the
        // composer declines to execute, the body is skipped through skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The per-scope chips sit in their own replaceable group, which is closed right after
            // the loop.
            composer.startReplaceGroup(-2091632672);
            bm4 base = bm4.b;
            ReferenceSearchViewModel viewModel = this.viewModel;
            ComposerEmpty empty = ComposeDefaults.EMPTY;
            Iterator iterator = CombinedScope.entries.iterator();
            while (iterator.hasNext()) {
                CombinedScope filter = (CombinedScope) iterator.next();
                int ordinal = filter.ordinal();
                String label;
                // Ordinal 0 gets "All" when LocaleSettings.prefersEnglish() is true and a fixed
                // non-English label otherwise. Ordinals 1 and 2 get fixed labels. Any further
                // entry hits Crash.noMatch and returns null, so a new CombinedScope entry needs a
                // label here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Crash.noMatch();
                            return null;
                        }
                        label = "PubMed";
                    } else {
                        label = "KneeDaily";
                    }
                } else {
                    label = LocaleSettings.prefersEnglish() ? "All" : "\u5168\u90E8";
                }
                MutableStateHolder selectedState = this.selectedFilterState;
                // A chip is selected when its scope equals the one in the current search state, so
                // at most one scope chip shows as selected.
                boolean selected = ((PubMedSearchUiState) selectedState.getValue()).combinedScope == filter;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                // The cached FilterSelection is rebuilt when the scope ordinal, the view model
                // instance or the state holder changes. Otherwise the remembered one is reused.
                boolean invalid = composer.changedInt(filter.ordinal()) | viewModelChanged | composer.changed(selectedState);
                Object onClick = composer.rememberedValue();
                // empty is the composer's marker for a slot that has never held a value.
                if (invalid || onClick == empty) {
                    onClick = new FilterSelection(viewModel, filter, selectedState, 6);
                    composer.updateRememberedValue(onClick);
                }

                Chips.filterChip(selected, (Producer) onClick, ComposableLambdas.remember(21189817, new LabelText(label, 2), composer), eu6.g(base, 48.0f, 0.0f, 2), false, null, null,
                        null, null, null, null, composer, 3456, 4080);
            }

            composer.endGroup(false);
            MutableStateHolder expandedState = this.expandedState;
            boolean expanded = (Boolean) expandedState.getValue();
            int badgeCount = this.badgeCount;
            // The toggle reads as selected while expanded or while any count is pending. For
            // example, collapsed with badgeCount 2 is still selected.
            boolean selected = expanded || badgeCount > 0;
            Object onToggle = composer.rememberedValue();
            // Built only when the slot is empty, since its sole input, expandedState, is not
            // tracked for changes.
            if (onToggle == empty) {
                onToggle = new StateAction(expandedState, 26);
                composer.updateRememberedValue(onToggle);
            }

            Chips.filterChip(selected, (Producer) onToggle, ComposableLambdas.remember(-645449015, new BadgeContent(badgeCount, 1), composer), eu6.g(base, 48.0f, 0.0f, 2), false, FilterContent.chipIcon,
                    ComposableLambdas.remember(-1560608819, new SelectionContent(expandedState, 23), composer), null, null, null, null, composer, 1772976, 3984);
            // Both branches open and close a group with its own key, so the composer can tell the
            // shown button from the hidden one across recompositions.
            if (badgeCount > 0) {
                composer.startReplaceGroup(-414223302);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object onClear = composer.rememberedValue();
                if (viewModelChanged || onClear == empty) {
                    // The clear action is rebuilt only when the view model instance changes.
                    onClear = new SearchViewModelAction(viewModel, 2);
                    composer.updateRememberedValue(onClear);
                }

                Producer action = (Producer) onClear;
                List defaults = ButtonConstants.list;
                Buttons.button(action, eu6.a(base, 48.0f, 48.0f), false, null, null, null, FilterContent.buttonIcon, composer, 805306368, 508);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-414082996);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
