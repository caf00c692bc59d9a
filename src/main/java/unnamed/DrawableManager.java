package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import java.util.WeakHashMap;

/**
 * Written from its caller (BackgroundHelper): appcompat's AppCompatDrawableManager. One shared
 * instance; its cache holds the tint list of a background resource per context (read under the
 * manager's lock), and applyTint puts a TintInfo on a drawable.
 */
public final class DrawableManager {
    private static DrawableManager instance;

    public final TintCache cache = new TintCache();

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    /** Sets the info's tint (its list's colour for the state, in its mode, SRC_IN by default) as the drawable's colour filter, or clears it. */
    public static void applyTint(Drawable drawable, TintInfo info, int[] state) {
        if (info.hasTintList || info.hasTintMode) {
            ColorStateList list = info.hasTintList ? (ColorStateList) info.tintList : null;
            PorterDuff.Mode mode = info.hasTintMode ? (PorterDuff.Mode) info.tintMode : PorterDuff.Mode.SRC_IN;
            if (list == null || mode == null) {
                drawable.setColorFilter(null);
            } else {
                drawable.setColorFilter(new PorterDuffColorFilter(list.getColorForState(state, 0), mode));
            }
        } else {
            drawable.clearColorFilter();
        }
        drawable.invalidateSelf();
    }

    /** The tint lists found for resource ids, per context; a resource that is a color state list is its own tint. */
    public static final class TintCache {
        private final WeakHashMap<Context, SparseArray<ColorStateList>> lists = new WeakHashMap<>();

        public ColorStateList getCachedTintList(Context context, int resId) {
            SparseArray<ColorStateList> known = lists.get(context);
            if (known == null) {
                known = new SparseArray<>();
                lists.put(context, known);
            }
            int index = known.indexOfKey(resId);
            if (index >= 0) {
                return known.valueAt(index);
            }
            ColorStateList list = null;
            if (resId != 0 && resId != -1) {
                try {
                    if ("color".equals(context.getResources().getResourceTypeName(resId))) {
                        list = context.getResources().getColorStateList(resId, context.getTheme());
                    }
                } catch (android.content.res.Resources.NotFoundException e) {
                    list = null;
                }
            }
            known.put(resId, list);
            return list;
        }
    }
}
