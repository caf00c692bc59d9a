package unnamed;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * Written from its caller (ChapterOverflowMenu, the overflow menu's first item, "Bookmark Current Spot"): closes the
 * menu and bookmarks the spot being read through the bound reference to addCurrentPositionBookmark
 * (LivingReferenceScreenFunction), which takes the caller's other values in the caller's order. The caller rebuilds it
 * when the chapter, its sections or the reading point change.
 */
public final class ContentsMenuAction implements Supplier {
    private final MutableState2 menu;
    private final LivingReferenceScreenFunction bookmark;

    public ContentsMenuAction(MutableState2 menu, LivingReferenceEntry entry, LivingReferenceBundle bundle, NotesWebBridge bridge,
            LocaleSetting readingPoint, MutableState2 referenceState, MutableState2 bundleState, MutableState2 pageState, List sections,
            String locale, Integer page, CoroutineScope scope, MutableState2 fontState, MutableState2 colorState) {
        this.menu = menu;
        this.bookmark = new LivingReferenceScreenFunction(entry, bundle, bridge, readingPoint, referenceState, bundleState, pageState, sections,
                locale, page, scope, fontState, colorState);
    }

    @Override
    public Object invoke() {
        LivingReferenceMenuActions.close(menu);
        return bookmark.invoke();
    }
}
