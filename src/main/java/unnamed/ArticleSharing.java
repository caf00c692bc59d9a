package unnamed;

import android.content.Context;
import android.content.Intent;

/** Written from its caller (TaskDispatcher kind 11): shares an article's title and link through the system share sheet. */
public final class ArticleSharing {
    private ArticleSharing() {
    }

    /** The link trimmed; a blank link is none. */
    public static String normalize(String link) {
        if (link == null) {
            return null;
        }
        String trimmed = link.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    public static void share(Context context, String link, int articleId, String title) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, link == null ? title : title + "\n" + link);
        Intent chooser = Intent.createChooser(send, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
