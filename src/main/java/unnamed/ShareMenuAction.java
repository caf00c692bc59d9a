package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * Written from its caller (ChapterOverflowMenu, an overflow-menu item): "Share current section": as "Share chapter"
 * shares (LivingReferenceCoroutine kind 6: the link and the book's cover), the chapter titled with the section and its
 * link with the section's anchor (text: the heading anchor where the page reports it is read; the screen hands it and
 * the section's title over); without one, the chapter's link.
 */
public final class ShareMenuAction implements Supplier {
    private final String title;
    private final MutableState2 menu;
    private final LivingReferenceEntry entry;
    private final LivingReferenceBundle bundle;
    private final String text;
    private final Context context;
    private final CoroutineScope scope;

    public ShareMenuAction(String url, String title, MutableState2 menu, LivingReferenceEntry entry, LivingReferenceBundle bundle,
            String text, Context context, CoroutineScope scope, ThemeColors snackbar) {
        this.title = title;
        this.menu = menu;
        this.entry = entry;
        this.bundle = bundle;
        this.text = text;
        this.context = context;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        LivingReferenceMenuActions.close(menu);
        BlockingRunner.launch(scope, null, null, new LivingReferenceCoroutine(context, entry, title, bundle, text, null, 6), 3);
        return UnitObject.INSTANCE;
    }
}
