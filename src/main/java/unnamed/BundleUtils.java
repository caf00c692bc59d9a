package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/** Written from its caller (LambdaDispatcher case 11; androidx.savedstate's getSavedStateList): a list of bundles stored under a key. */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static List<Bundle> getBundleList(String key, Bundle bundle) {
        ArrayList<Bundle> list = bundle.getParcelableArrayList(key);
        if (list == null) DescriptorUtils.requireKey(key);
        return list;
    }
}
