package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Written from its caller (ComposeBlockLambda kind 3's share button, kind 12): opens the share sheet
 * with the link's address as plain text, titled in the language setting.
 */
public final class ShareAction implements Callback0 {
    private final Context context;
    private final ComposeText_Link link;
    private final LocaleSettings settings;
    private final int kind;

    public ShareAction(Context context, ComposeText_Link link, LocaleSettings settings, int kind) {
        this.context = context;
        this.link = link;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 12) {
            throw new IllegalArgumentException("ShareAction kind " + kind);
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link.url);
        Intent chooser = Intent.createChooser(send, settings.isEnglish() ? "Share" : "分享");
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
        return kotlin.Unit.INSTANCE;
    }
}
