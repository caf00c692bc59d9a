package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

/** Stand-in written from its caller: androidx BundleCompat.getParcelable (the typed lookup from API 34, else a checked cast). */
public final class BundleHelper {
    private BundleHelper() {
    }

    public static <T extends Parcelable> T getParcelable(Bundle bundle, String key, Class<T> cls) {
        if (Build.VERSION.SDK_INT >= 34) {
            return bundle.getParcelable(key, cls);
        }
        Parcelable value = bundle.getParcelable(key);
        return cls.isInstance(value) ? cls.cast(value) : null;
    }
}
