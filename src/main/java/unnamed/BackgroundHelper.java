/*
 * Keeps a view's background tint in step with three sources and applies the chosen one to the
 * background drawable: tints set through the support setters, a tint list cached for the
 * background resource id, and the view's own platform tint list and mode. Each setter stores into
 * a TintInfo and then calls applyBackgroundTint, so a change shows at once; loadAttributes seeds
 * the same state from XML attributes. The other constructors reuse the untyped fields for other
 * data: slot and buffer arrays, a list cursor read by hasRemaining, and the destination, argument
 * map and lazy deep link read by matchDeepLink. Each method casts the fields to the types its own
 * setup stored, so it must run only on an instance prepared that way.
 */
package unnamed;

import kotlin.Lazy;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;

// Shared state holder: what each field holds depends on the constructor that was used.
public final class BackgroundHelper {
    /**
     * -1 means no background resource; in the list-cursor use it is the index that hasRemaining
     * compares against the list size.
     */
    public int backgroundResId;
    public Object view;
    public Object drawableManager;
    /**
     * TintInfo filled by the support setters; once created it outranks the resource tint in
     * applyBackgroundTint.
     */
    public Object backgroundTint;
    /**
     * TintInfo holding the tint list cached for backgroundResId; null when that resource has none.
     */
    public Object internalBackgroundTint;
    /**
     * Scratch TintInfo refilled from the view's own tint on each applyBackgroundTint; in the
     * deep-link use it holds the Lazy deep link.
     */
    public Object supportBackgroundTint;

    /**
     * Starts with no resource id and takes the shared drawable manager from DrawableManager.get().
     */
    public BackgroundHelper(View view) {
        this.backgroundResId = -1;
        this.view = view;
        this.drawableManager = DrawableManager.get();
    }

    public BackgroundHelper() {
        view = new Slot[32];
        drawableManager = new float[32];
        internalBackgroundTint = new byte[32];
        SlotBuffer defaultBuffer = SlotBuffers.DEFAULT;
        backgroundTint = new SlotBuffer();
        supportBackgroundTint = new SlotBuffer();
    }

    public BackgroundHelper(int marker) {}

    /**
     * First match wins: when a resource tint exists, the view's own tint list or mode overrides
     * it; otherwise the support tint; otherwise the resource tint. With no background drawable
     * nothing happens, and when internalBackgroundTint is null the view's own tint is not
     * consulted here.
     */
    public void applyBackgroundTint() {
        View view = (View) this.view;
        Drawable background = view.getBackground();
        if (background == null) {
            return;
        }
        if (this.internalBackgroundTint != null) {
            if (this.supportBackgroundTint == null) {
                this.supportBackgroundTint = new TintInfo(0);
            }
            // Cleared before filling so a list or mode removed from the view since the last call
            // does not linger.
            TintInfo tintInfo = (TintInfo) this.supportBackgroundTint;
            tintInfo.tintList = null;
            tintInfo.hasTintList = false;
            tintInfo.tintMode = null;
            tintInfo.hasTintMode = false;
            WeakHashMap weakHashMap = ViewCompat.tags;
            ColorStateList backgroundTintList = view.getBackgroundTintList();
            if (backgroundTintList != null) {
                tintInfo.hasTintList = true;
                tintInfo.tintList = backgroundTintList;
            }
            PorterDuff.Mode backgroundTintMode = view.getBackgroundTintMode();
            if (backgroundTintMode != null) {
                tintInfo.hasTintMode = true;
                tintInfo.tintMode = backgroundTintMode;
            }
            // Either flag is enough; passing the drawable state lets a state-dependent list
            // resolve for the view's current state.
            if (tintInfo.hasTintList || tintInfo.hasTintMode) {
                DrawableManager.applyTint(background, tintInfo, view.getDrawableState());
                return;
            }
        }
        TintInfo tintInfo2 = (TintInfo) this.backgroundTint;
        if (tintInfo2 != null) {
            DrawableManager.applyTint(background, tintInfo2, view.getDrawableState());
            return;
        }
        TintInfo tintInfo3 = (TintInfo) this.internalBackgroundTint;
        if (tintInfo3 != null) {
            DrawableManager.applyTint(background, tintInfo3, view.getDrawableState());
        }
    }

    /**
     * Null until a support tint has been set; afterwards the stored list, which may itself be
     * null.
     */
    public final ColorStateList getSupportBackgroundTintList() {
        TintInfo tintInfo = (TintInfo) this.backgroundTint;
        if (tintInfo != null) {
            return (ColorStateList) tintInfo.tintList;
        }
        return null;
    }

    public final PorterDuff.Mode getSupportBackgroundTintMode() {
        TintInfo tintInfo = (TintInfo) this.backgroundTint;
        if (tintInfo != null) {
            return (PorterDuff.Mode) tintInfo.tintMode;
        }
        return null;
    }

    /**
     * True while the cursor index is below the size of the list in internalBackgroundTint or the
     * pending list still has entries; index 3 with a 3-item list and an empty pending list gives
     * false.
     */
    public boolean hasRemaining() {
        return backgroundResId < ((List) internalBackgroundTint).size() || !((ArrayList) supportBackgroundTint).isEmpty();
    }

    /**
     * Reads three styleable slots: 0 a background resource id, 1 a tint list, 2 a tint mode.
     * Attribute data is saved on the view before any value is read.
     */
    public final void loadAttributes(AttributeSet attributeSet, int i) {
        View view = (View) this.view;
        Context context = view.getContext();
        int[] iArr = AttrStyleable.attrs;
        TypedArrayWrapper typedArrayWrapperObtain = TypedArrayWrapper.obtain(context, attributeSet, iArr, i);
        TypedArray typedArray = (TypedArray) typedArrayWrapperObtain.typedArray;
        View view2 = (View) this.view;
        ViewCompat.saveAttributeDataForStyleable(view2, view2.getContext(), iArr, attributeSet, (TypedArray) typedArrayWrapperObtain.typedArray, i);
        try {
            if (typedArray.hasValue(0)) {
                this.backgroundResId = typedArray.getResourceId(0, -1);
                DrawableManager drawableManager = (DrawableManager) this.drawableManager;
                Context context2 = view.getContext();
                int i2 = this.backgroundResId;
                ColorStateList colorStateList;
                // The cache is guarded by locking the manager itself, as setBackgroundResource
                // also does.
                synchronized (drawableManager) {
                    colorStateList = drawableManager.cache.getCachedTintList(context2, i2);
                }
                // With no cached list the previous resource tint is kept, not cleared.
                if (colorStateList != null) {
                    setInternalBackgroundTint(colorStateList);
                }
            }
            if (typedArray.hasValue(1)) {
                view.setBackgroundTintList(typedArrayWrapperObtain.getColorStateList(1));
            }
            if (typedArray.hasValue(2)) {
                view.setBackgroundTintMode(PorterDuffCompat.parseTintMode(typedArray.getInt(2, -1), null));
            }
        } finally {
            // Recycling in finally releases the TypedArray even if a read above throws.
            typedArrayWrapperObtain.recycle();
        }
    }

    /**
     * Prefixes route with a fixed navigation URI base and asks the deep link to extract arguments
     * using the argument map; a non-null bundle yields a match with the destination, exactness and
     * count of matching segments. Null when there is no lazy link, it resolves to null, or the
     * arguments do not match.
     */
    public DeepLinkMatch matchDeepLink(String route) {
        Lazy lazyDeepLink = (Lazy) supportBackgroundTint;
        if (lazyDeepLink != null) {
            DeepLink deepLink = (DeepLink) lazyDeepLink.getValue();
            if (deepLink != null) {
                int defaultId = Destination.defaultId;
                Uri uri = Uri.parse("android-app://androidx.navigation/".concat(route));
                Bundle bundle = deepLink.matchArguments(uri, (LinkedHashMap) internalBackgroundTint);
                if (bundle != null) {
                    int matchingSegments = deepLink.countMatchingSegments(uri);
                    return new DeepLinkMatch((Destination) view, bundle, deepLink.isExact, matchingSegments, false);
                }
            }
        }
        return null;
    }

    /**
     * Forgets the resource id and its tint so only support or view tints remain.
     */
    public void reset() {
        backgroundResId = -1;
        setInternalBackgroundTint(null);
        applyBackgroundTint();
    }

    /**
     * Without a manager the resource tint is cleared instead of looked up.
     */
    public void setBackgroundResource(int i) {
        ColorStateList colorStateList;
        backgroundResId = i;
        DrawableManager drawableManager = (DrawableManager) this.drawableManager;
        if (drawableManager != null) {
            Context context = ((View) view).getContext();
            synchronized (drawableManager) {
                colorStateList = drawableManager.cache.getCachedTintList(context, i);
            }
        } else {
            colorStateList = null;
        }
        setInternalBackgroundTint(colorStateList);
        applyBackgroundTint();
    }

    /**
     * A non-null list reuses the existing TintInfo and marks the list as set; null drops the
     * TintInfo, which also stops applyBackgroundTint from reading the view's own tint.
     */
    public final void setInternalBackgroundTint(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (internalBackgroundTint == null) {
                internalBackgroundTint = new TintInfo(0);
            }
            TintInfo tintInfo = (TintInfo) internalBackgroundTint;
            tintInfo.tintList = colorStateList;
            tintInfo.hasTintList = true;
        } else {
            internalBackgroundTint = null;
        }
        applyBackgroundTint();
    }

    /**
     * hasTintList becomes true even for a null list, and no method here sets backgroundTint back
     * to null, so from now on it outranks the resource tint.
     */
    public final void setSupportBackgroundTintList(ColorStateList colorStateList) {
        if (backgroundTint == null) {
            backgroundTint = new TintInfo(0);
        }
        TintInfo tintInfo = (TintInfo) backgroundTint;
        tintInfo.tintList = colorStateList;
        tintInfo.hasTintList = true;
        applyBackgroundTint();
    }

    /**
     * List and mode share one TintInfo, so setting the mode keeps any list already set.
     */
    public final void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        if (backgroundTint == null) {
            backgroundTint = new TintInfo(0);
        }
        TintInfo tintInfo = (TintInfo) backgroundTint;
        tintInfo.tintMode = mode;
        tintInfo.hasTintMode = true;
        applyBackgroundTint();
    }
}
