package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * Written from its caller (LivingReferenceScreen2, an overflow-menu item): "Share current section": a plain-text share of the section's text and link; a snackbar when no app takes it. */
public final class ShareMenuAction implements Supplier {
    private final String url;
    private final String title;
    private final MutableState2 menu;
    private final LivingReferenceEntry entry;
    private final String text;
    private final Context context;
    private final CoroutineScope scope;
    private final ThemeColors snackbar;

    public ShareMenuAction(String url, String title, MutableState2 menu, LivingReferenceEntry entry, LivingReferenceBundle bundle,
            String text, Context context, CoroutineScope scope, ThemeColors snackbar) {
        this.url = url;
        this.title = title;
        this.menu = menu;
        this.entry = entry;
        this.text = text;
        this.context = context;
        this.scope = scope;
        this.snackbar = snackbar;
    }

    @Override
    public Object invoke() {
        LivingReferenceMenuActions.close(menu);
        String subject = title != null ? title : entry.title;
        List<String> lines = new ArrayList<>();
        lines.add(text != null ? text : subject);
        if (url != null) {
            lines.add(url);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, CollectionUtils.joinToString(lines, "\n", null, null, null, 62));
        try {
            context.startActivity(Intent.createChooser(intent, LocaleSettings.prefersEnglish() ? "Share" : "\u5206\u4eab"));
        } catch (ActivityNotFoundException e) {
            MessageUtils.showMessage(scope, snackbar, LocaleSettings.prefersEnglish() ? "No app can share this" : "\u6ca1\u6709\u53ef\u4ee5\u5206\u4eab\u7684\u5e94\u7528");
        }
        return UnitObject.INSTANCE;
    }
}
