/*
 * Renders one row of a chapter list. It looks up the entry at the given index in the held list and
 * emits two buttons inside a single replaceable group. The first button shows the entry's title
 * and calls onOpen with the entry's slug. The second shows a share icon and calls onShare with the
 * whole entry.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * Written from its caller (MultiStepLambda kind 7): one row of the chapter list: the chapter's title, which opens
 * it by slug, and a share button that hands the chapter on.
 */
public final class ChapterRowContent implements Function4<Object, Object, Object, Object, Object> {
    public final List list;
    public final Function1 onOpen;
    public final LivingReferenceBundle bundle;
    public final Function1 onSelect;
    public final Function1 onShare;
    public final int kind;

    public ChapterRowContent(List list, Function1 onOpen, LivingReferenceBundle bundle, Function1 onSelect, Function1 onShare, int kind) {
        this.list = list;
        this.onOpen = onOpen;
        this.bundle = bundle;
        this.onSelect = onSelect;
        this.onShare = onShare;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // The index must be an Integer within the list's bounds, and the element at that index
        // must be a LivingReferenceEntry, or the cast throws.
        LivingReferenceEntry entry = (LivingReferenceEntry) list.get((Integer) index);
        ComposerHandle c = (ComposerHandle) composer;
        // Both buttons are emitted between this call and endGroup(false) at the end, so the row
        // stays one group.
        c.startReplaceGroup(-1212771370);
        Buttons.button(() -> onOpen.invoke(entry.slug), null, true, (Function2<Object, Object, Object>) (cc, f) -> {
            ComposeText.text(entry.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerHandle) cc, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }, c, 0);
        Buttons.button(() -> onShare.invoke(entry), null, true, (Function2<Object, Object, Object>) (cc, f) -> {
            // The content description is chosen on every pass from
            // LocaleSettings.prefersEnglish(): "Share" when it returns true, the other literal
            // otherwise.
            Icon2.a(NavigationIcons.share(), LocaleSettings.prefersEnglish() ? "Share" : "\u5206\u4eab", null, 0L, (ComposerHandle) cc, 0, 12);
            return kotlin.Unit.INSTANCE;
        }, c, 0);
        c.endGroup(false);
        return kotlin.Unit.INSTANCE;
    }
}
