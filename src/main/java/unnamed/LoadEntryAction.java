package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * Written from its caller (LivingReferenceDetailContent): the chapter screen's load step. It puts the
 * entry's body (its HTML, else its Markdown made HTML) into the content state, closes the note menu,
 * and asks the page to scroll to the requested place: the given index, else the section key.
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
        contentState.setValue(ReaderHelpers2.Y(entry.bodyHtml, entry.bodyMd));
        menuState.setValue(false);
        menuTargetState.setValue(null);
        Object target = initialIndex != null ? initialIndex : sectionKey;
        if (target != null) scrollTargetState.setValue(target);
        return kotlin.Unit.INSTANCE;
    }
}
