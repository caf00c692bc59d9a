package unnamed;

import android.content.Context;

/**
 * Stand-in for MaintenanceAction case 6's check (called RegexUtils.hasContent in the tree, a name
 * its other callers use for regex and text helpers); nothing constructs case 6. True when the
 * app's files directory holds anything.
 */
public final class AppDataProbe {
    public static boolean hasContent(Context context) {
        java.io.File filesDir = context.getFilesDir();
        return filesDir != null && LocaleSupport.isNonEmpty(filesDir);
    }
}
