package unnamed;

import android.util.Log;

import java.util.Arrays;

/** Written from its caller (ReaderWrapper.injectDecorations; a Timber tree): logs a navigator warning with its arguments. */
public final class PlatformHelper {
    public static void log(Object[] args) {
        Log.w("ReaderNavigator", "decoration style without a registered template " + Arrays.toString(args));
    }
}
