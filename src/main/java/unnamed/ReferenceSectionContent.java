/*
 * Composable content for one button whose click runs a SectionAction built from details, scope,
 * textState, label, repository, index, itemId and editState. The button is enabled only when
 * enabledState is true and textState holds non-blank text. The action is cached in the composer
 * and rebuilt when any of six tracked inputs changes.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.List;

public final class ReferenceSectionContent implements TriFunction {
    public final Producer details;
    public final CoroutineScope scope;
    public final String label;
    public final ArticleRepository repository;
    public final int index;
    public final Long itemId;
    public final MutableStateHolder enabledState;
    public final MutableStateHolder textState;
    public final MutableStateHolder editState;

    public ReferenceSectionContent(int index, CoroutineScope scope, Producer details, ArticleRepository repository, MutableStateHolder enabledState, MutableStateHolder textState, MutableStateHolder editState, Long itemId, String label) {
        this.details = details;
        this.scope = scope;
        this.label = label;
        this.repository = repository;
        this.index = index;
        this.itemId = itemId;
        this.enabledState = enabledState;
        this.textState = textState;
        this.editState = editState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Stays false on the skip path, where it is not read.
        boolean enabled = false;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            boolean isEnabled = (Boolean) this.enabledState.getValue();
            MutableStateHolder textState = this.textState;
            // For example, enabledState true with text "  " leaves the button disabled.
            if (isEnabled && !StringUtils.isBlank((String) textState.getValue())) {
                enabled = true;
            }
            List defaults = ButtonConstants.list;
            Modifier2 modifier = eu6.a(bm4.b, 48.0f, 48.0f);
            // Tracked inputs are details, scope, label, repository, index and itemId. The state
            // holders are not tracked, so a replaced holder instance alone keeps the old action.
            boolean invalid = composer.changed(this.details);
            invalid |= composer.changedInstance(this.scope);
            invalid |= composer.changed(this.label);
            invalid |= composer.changedInstance(this.repository);
            invalid |= composer.changedInt(this.index);
            invalid |= composer.changed(this.itemId);
            Object onClick = composer.rememberedValue();
            // Empty.INSTANCE marks a slot that has never been set.
            if (invalid || onClick == Empty.INSTANCE) {
                SectionAction action = new SectionAction(this.details, this.scope, textState, this.label, this.repository, this.index, this.itemId, this.editState);
                composer.updateRememberedValue(action);
                onClick = action;
            }

            Buttons.button((Producer) onClick, modifier, enabled, null, null, null, LayoutKt.largeCapsules, composer, 805306368, 504);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
