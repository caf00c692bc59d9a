package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * Written from its caller (LivingReferenceDetailContent): the list pane's step when it shows a new entry. The page
 * itself is loaded by the chapter screen (its loaded chapter); a new entry closes the note being edited (the screen's
 * edit-note state) and drops its text.
 */
public final class LoadEntryAction implements Function0 {
    private final LivingReferenceEntry entry;
    private final MutableState scrollTargetState;
    private final MutableState contentState;
    private final String sectionKey;
    private final Integer initialIndex;
    private final MutableState menuState;
    private final MutableState menuTargetState;

    public LoadEntryAction(LivingReferenceEntry entry, LivingReferenceBundle bundle, NotesWebBridge notesBridge,
            LocaleSetting listState, MutableState bookState, MutableState scrollTargetState, MutableState contentState,
            List sections, String sectionKey, Integer initialIndex, CoroutineScope scope, MutableState menuState,
            MutableState menuTargetState) {
        this.entry = entry;
        this.scrollTargetState = scrollTargetState;
        this.contentState = contentState;
        this.sectionKey = sectionKey;
        this.initialIndex = initialIndex;
        this.menuState = menuState;
        this.menuTargetState = menuTargetState;
    }

    @Override
    public Object invoke() {
        menuState.setValue(null);
        menuTargetState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
