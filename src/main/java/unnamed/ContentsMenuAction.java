package unnamed;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * Written from its caller (LivingReferenceScreen2, the overflow menu's "Contents" item): closes the menu. What else it
 * did is not in the source drop: its sixth argument is the chapter screen's reference state (read as a NoteStore and a
 * BookState), not a contents flag, and the drawer that the top bar's "Contents" opens is not handed to it. The caller
 * rebuilds it when the chapter, its sections or the reading point change.
 */
public final class ContentsMenuAction implements Supplier {
    private final MutableState2 menu;

    public ContentsMenuAction(MutableState2 menu, LivingReferenceEntry entry, LivingReferenceBundle bundle, NotesWebBridge bridge,
            LocaleSetting readingPoint, MutableState2 referenceState, MutableState2 bundleState, MutableState2 pageState, List sections,
            String locale, Integer page, CoroutineScope scope, MutableState2 fontState, MutableState2 colorState) {
        this.menu = menu;
    }

    @Override
    public Object invoke() {
        LivingReferenceMenuActions.close(menu);
        return UnitObject.INSTANCE;
    }
}
