package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Written from its caller (DispatchProducer kind 5, the article screen's share button): offers a text
 * to other apps through the system share sheet.
 */
public final class ShareHelper {
    private ShareHelper() {
    }

    public static void share(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, LocaleSettings.prefersEnglish() ? "Share" : "\u8f6c\u53d1");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
