package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * Written from its caller (LivingReferenceDetailContent), one class for two handlers. Kind 0 is the
 * page's link event: the link is handed to onNavigate. Kind 1 is the close action: an open dialog is
 * closed first; with none, the expanded page closes its cache page, else the screen goes back.
 */
public final class EntryEventHandler implements Function1 {
    private final boolean expanded;
    private final Function0 onBack;
    private final Function1 onNavigate;
    private final MutableState dialogState;
    private final CacheOptions cacheOptions;
    private final int kind;

    public EntryEventHandler(LivingReferenceEntry entry, boolean expanded, Function0 onBack, CoroutineScope scope,
            Function1 onNavigate, LocaleSetting listState, MutableState dialogState, Integer initialIndex,
            NotesWebBridge notesBridge, CacheOptions cacheOptions, MutableState scrollTargetState,
            MutableState contentState, MutableState bookState, int kind) {
        this.expanded = expanded;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.dialogState = dialogState;
        this.cacheOptions = cacheOptions;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 0) {
            if (arg != null) onNavigate.invoke(arg);
        } else if (dialogState.getValue() != null) {
            dialogState.setValue(null);
        } else if (expanded && cacheOptions != null && cacheOptions.active) {
            cacheOptions.active = false;
        } else {
            onBack.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
