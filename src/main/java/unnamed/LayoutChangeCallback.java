package unnamed;

import android.app.Activity;

/** Written from its caller (ConfigurationConsumer): androidx.window's ExtensionCallbackInterface, told an activity's new window layout. */
public interface LayoutChangeCallback {
    void applyConfiguration(Activity activity, ReadingNoteValue layout);
}
