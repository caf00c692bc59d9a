package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its caller (LivingReferenceDetailContent): the page's text selection (kind 5). A
 * non-blank selection opens the share sheet with that text; a blank one closes it.
 */
public final class SelectionHandler implements Function1 {
    private final MutableState shareState;
    private final MutableState shareTextState;

    public SelectionHandler(CoroutineScope scope, MutableState bookState, MutableState shareState,
            MutableState shareTextState, MutableState contentState, int kind) {
        this.shareState = shareState;
        this.shareTextState = shareTextState;
    }

    @Override
    public Object invoke(Object selection) {
        String text = selection == null ? "" : selection.toString().trim();
        shareTextState.setValue(text);
        shareState.setValue(!text.isEmpty());
        return kotlin.Unit.INSTANCE;
    }
}
