package unnamed;

import android.os.Bundle;

/**
 * Stand-in for AppCompatActivity's "androidx:appcompat" saved-state provider: it saves what the
 * AppCompat delegate keeps. This app runs no AppCompat delegate, so the Bundle holds nothing.
 */
public final class ActivityStateProvider implements StateRegistry.Provider {
    public final ComponentHost activity;

    public ActivityStateProvider(ComponentHost activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        return new Bundle();
    }
}
