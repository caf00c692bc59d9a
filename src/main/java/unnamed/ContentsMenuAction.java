package unnamed;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * Written from its caller (LivingReferenceScreen2, the overflow menu's "Contents" item): closes the menu and opens
 * the chapter's contents (its sections, shown against the current reading point) by setting the screen's contents
 * flag (sessionState). The caller rebuilds it when the chapter, its sections or the reading point change.
 */
public final class ContentsMenuAction implements Supplier {
    private final MutableState2 menu;
    private final MutableState2 contentsVisible;

    public ContentsMenuAction(MutableState2 menu, LivingReferenceEntry entry, LivingReferenceBundle bundle, NotesWebBridge bridge,
            LocaleSetting readingPoint, MutableState2 contentsVisible, MutableState2 bundleState, MutableState2 pageState, List sections,
            String locale, Integer page, CoroutineScope scope, MutableState2 fontState, MutableState2 colorState) {
        this.menu = menu;
        this.contentsVisible = contentsVisible;
    }

    @Override
    public Object invoke() {
        LivingReferenceMenuActions.close(menu);
        contentsVisible.setValue(Boolean.TRUE);
        return UnitObject.INSTANCE;
    }
}
