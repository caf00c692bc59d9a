/*
 * Copies a citation for a living-reference entry: it closes the menu, joins the display title, the
 * work's title and the url, and puts the result on the clipboard as plain text.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * Written from its caller (ChapterOverflowMenu, an overflow-menu item): "Copy citation": the chapter, the book and the link as one line on the clipboard. */
public final class LinkMenuAction implements Supplier {
    private final MutableState2 menu;
    private final Context context;
    private final LivingReferenceEntry entry;
    private final String title;
    private final LivingReferenceBundle bundle;
    private final String url;

    public LinkMenuAction(CoroutineScope scope, MutableState2 menu, Context context, LivingReferenceEntry entry, String title,
            LivingReferenceBundle bundle, String url) {
        this.menu = menu;
        this.context = context;
        this.entry = entry;
        this.title = title;
        this.bundle = bundle;
        this.url = url;
    }

    @Override
    public Object invoke() {
        // Closing comes first, so the menu goes away even if the clipboard call throws.
        LivingReferenceMenuActions.close(menu);
        List<String> parts = new ArrayList<>();
        // A null title falls back to the entry's own title.
        parts.add(title != null ? title : entry.title);
        parts.add(bundle.work.title);
        parts.add(url);
        // Parts are joined with ". ", so title "Intro", work "Atlas" and url "u" give "Intro.
        // Atlas. u".
        String citation = CollectionUtils.joinToString(parts, ". ", null, null, null, 62);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is always entry.title, even when title overrides the first part.
        clipboard.setPrimaryClip(ClipData.newPlainText(entry.title, citation));
        return UnitObject.INSTANCE;
    }
}
