package unnamed;

import android.content.Context;

/**
 * Written from its callers (BookPageContent kind 9, ChapterPageContent kind 8: the chapter's "read
 * online" button): opens the chapter's web address in the browser.
 */
public final class OpenUrlAction implements Action, NoArgFunction {
    private final Context context;
    private final String url;

    public OpenUrlAction(Context context, String url, int kind) {
        this.context = context;
        this.url = url;
    }

    @Override
    public Object invoke() {
        if (url != null && !url.trim().isEmpty()) {
            UrlLauncher.openUrl(context, url.trim());
        }
        return kotlin.Unit.INSTANCE;
    }
}
