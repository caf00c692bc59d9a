/*
 * Handles each configuration value by asking the host for a configuration for the stored activity
 * and passing both to the host's layout-change callback. The incoming value is only cast to
 * Configuration.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

public final class ConfigurationConsumer implements ValueConsumer {
    public final ConfigHost host;
    public final Activity activity;

    public ConfigurationConsumer(ConfigHost presenter, Activity activity) {
        this.host = presenter;
        this.activity = activity;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object config) {
        Configuration configuration = (Configuration) config;
        ConfigHost host = this.host;
        LayoutChangeCallback typedArrayWrapper = host.callback;
        // The callback is read on every call, so a host without one ignores the update.
        if (typedArrayWrapper != null) {
            Activity activity = this.activity;
            typedArrayWrapper.applyConfiguration(activity, host.configurationFor(activity));
        }
    }
}
