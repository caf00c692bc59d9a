package unnamed;

import android.os.Trace;

/**
 * Stand-in for WorkManager's Tracer (Configuration.tracer): trace sections around operations.
 */
public final class TextUtil {
    public boolean isEnabled() {
        return Trace.isEnabled();
    }

    public void beginSection(String label) {
        Trace.beginSection(label.length() > 127 ? label.substring(0, 127) : label);
    }

    public void endSection() {
        Trace.endSection();
    }
}
