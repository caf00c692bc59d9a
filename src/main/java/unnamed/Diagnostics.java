package unnamed;

import android.util.Log;

/** Written from its callers (ListPreferenceController): the PDF code's warning log. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void warn(String message) {
        Log.w("PdfBox-Android", message);
    }
}
