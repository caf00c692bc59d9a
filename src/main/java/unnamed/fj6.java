package unnamed;

import android.os.Bundle;

/** Written from its callers (BundleProvider): androidx SavedStateRegistry.SavedStateProvider under its shrunk name, the tree's StateRegistry.Provider. */
public interface fj6 extends StateRegistry.Provider {
    Bundle a();

    @Override
    default Bundle saveState() {
        return a();
    }
}
