package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * BookImportManager's companion: tells whether an intent hands files to the app, either shared
 * (SEND, SEND_MULTIPLE with streams) or opened with it (VIEW of a content or file URI).
 */
public class DeliveryIntentChecker {
    public static boolean isDeliveryIntent(Intent intent) {
        if (intent == null) return false;
        String action = intent.getAction();
        if (Intent.ACTION_SEND.equals(action)) {
            return intent.getParcelableExtra(Intent.EXTRA_STREAM) != null || intent.getClipData() != null;
        }
        if (Intent.ACTION_SEND_MULTIPLE.equals(action)) {
            ArrayList<Uri> streams = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            return streams != null && !streams.isEmpty() || intent.getClipData() != null;
        }
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri data = intent.getData();
            String scheme = data == null ? null : data.getScheme();
            return "content".equalsIgnoreCase(scheme) || "file".equalsIgnoreCase(scheme);
        }
        return false;
    }
}
