package unnamed;

import android.os.Build;

/**
 * Written from its callers (androidx.webkit's ApiFeature with its framework levels as a kind):
 * kind 0 is in the framework from API 23 (M), 1 from API 24 (N), 2 never (NoFramework).
 */
public class FeatureFlag extends FeatureEntry {
    public final int kind;

    public FeatureFlag(String publicName, String internalName, int kind) {
        super(publicName, internalName);
        this.kind = kind;
    }

    @Override
    public boolean a() {
        switch (kind) {
            case 0:
                return Build.VERSION.SDK_INT >= 23;
            case 1:
                return Build.VERSION.SDK_INT >= 24;
            default:
                return false;
        }
    }
}
