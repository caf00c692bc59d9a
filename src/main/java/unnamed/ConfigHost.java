package unnamed;

import android.app.Activity;

import java.util.Collections;

/**
 * Written from its caller (ConfigurationConsumer, androidx.window's SidecarCompat): the window-layout backend of
 * devices with a sidecar, with the callback told of layout changes. Without a sidecar on the device, an activity's
 * layout (androidx.window's WindowLayoutInfo) has no display features.
 */
public class ConfigHost {
    public LayoutChangeCallback callback;

    public ReadingNoteValue configurationFor(Activity activity) {
        return new ReadingNoteValue(Collections.emptyList());
    }
}
