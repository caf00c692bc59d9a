package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/** Written from its callers (BackgroundHelper; PdfExportTask's default kind recycles it as a SlotHolder's registration): appcompat's TintTypedArray, a TypedArray whose colour state lists are read with the context's theme. */
public final class TypedArrayWrapper implements ViewHandle {
    public final Context context;
    public final Object typedArray;

    public TypedArrayWrapper(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    public static TypedArrayWrapper obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public ColorStateList getColorStateList(int index) {
        TypedArray array = (TypedArray) typedArray;
        if (array.hasValue(index)) {
            int resId = array.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList list = context.getResources().getColorStateList(resId, context.getTheme());
                if (list != null) {
                    return list;
                }
            }
        }
        return array.getColorStateList(index);
    }

    public void recycle() {
        ((TypedArray) typedArray).recycle();
    }
}
