/*
 * Makes a fresh SharedPreferences lookup on each invoke call. The constructor accepts any index
 * and target without checking either.
 */
package unnamed;

import android.content.Context;

/**
 * Lazy initializer selected by index. 13 opens SessionStore's session preferences, the
 * "knee_auth" file.
 */
public final class PrefsFactory implements Supplier {
    public final int index;
    public final Object target;

    public PrefsFactory(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Any other index fails here, at call time. A target that is not a SessionStore fails at
        // the cast below.
        if (index != 13) {
            throw new IllegalArgumentException("PrefsFactory index " + index);
        }
        return ((SessionStore) target).appContext.getSharedPreferences("knee_auth", Context.MODE_PRIVATE);
    }
}
