package unnamed;

import android.util.Log;

/** Warnings of the reading-notes code, written to the Android log. */
public final class NoteLog {
    public static void warn(String message, Throwable cause) {
        Log.w("ReadingNotes", message, cause);
    }
}
