package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

/** Written from its caller (ReaderWebViewClient2): reads a Parcelable argument of a given class (androidx's BundleCompat.getParcelable). */
public final class ModifierPaddingKt {
    private ModifierPaddingKt() {
    }

    public static Object parcelableArgument(Bundle bundle, String key, Class type) {
        if (Build.VERSION.SDK_INT >= 34) {
            return bundle.getParcelable(key, type);
        }
        Parcelable value = bundle.getParcelable(key);
        return type.isInstance(value) ? value : null;
    }
}
