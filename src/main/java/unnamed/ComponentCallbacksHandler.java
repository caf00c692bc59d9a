package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Written from its caller (CompositionFactory): the callbacks a graphics context registers on the application; on a
 * memory-trim signal it counts the trims, as the layers it could drop are released with their compositions here.
 */
public final class ComponentCallbacksHandler implements ComponentCallbacks2 {
    public int trimLevel;

    @Override
    public void onTrimMemory(int level) {
        trimLevel = level;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
        trimLevel = TRIM_MEMORY_COMPLETE;
    }
}
