/*
 * Reads a view's XML attributes into plain fields. ATTRIBUTE_KEYS maps each index in
 * StyleableArrays.ATTRIBUTES to a case number. readAttributes walks only the attributes actually
 * set, switching on that number to pick the field. Every read passes the field's current value as
 * its default, so a field keeps its earlier value when a lookup yields nothing. The TypedArray is
 * obtained and recycled within one call.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

public final class ViewAttributes {
    /**
     * Index-to-case table filled once in the static block. An index missing from it reads as 0,
     * which no case handles, so that attribute is skipped.
     */
    public static final SparseIntArray ATTRIBUTE_KEYS = new SparseIntArray();
    public int anchor;
    public float alpha;
    public int duration;
    public float scale;
    public int pathStyle;
    public int pivot;
    public String reference;
    public int referenceId;
    public float rotation;

    static {
        // Example: index 3 maps to case 1, so that attribute sets alpha; index 0 maps to case 6
        // and sets pivot.
        ATTRIBUTE_KEYS.append(3, 1);
        ATTRIBUTE_KEYS.append(5, 2);
        ATTRIBUTE_KEYS.append(9, 3);
        ATTRIBUTE_KEYS.append(2, 4);
        ATTRIBUTE_KEYS.append(1, 5);
        ATTRIBUTE_KEYS.append(0, 6);
        ATTRIBUTE_KEYS.append(4, 7);
        ATTRIBUTE_KEYS.append(8, 8);
        ATTRIBUTE_KEYS.append(7, 9);
        ATTRIBUTE_KEYS.append(6, 10);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs,
                StyleableArrays.ATTRIBUTES);

        // getIndexCount counts only attributes present in the XML or style, so unset attributes
        // never reach the switch.
        int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            switch (ATTRIBUTE_KEYS.get(attr)) {
                case 1:
                    alpha = a.getFloat(attr, alpha);
                    break;
                case 2:
                    pathStyle = a.getInt(attr, pathStyle);
                    break;
                case 3: {
                    // The value is read but not stored.
                    if (a.peekValue(attr).type == TypedValue.TYPE_STRING) {
                        a.getString(attr);
                    } else {
                        String name = AtomicHelper.NAMES[a.getInteger(attr, 0)];
                    }
                    break;
                }
                case 4: {
                    a.getInt(attr, 0);
                    break;
                }
                case 5:
                    anchor = DimensionParser.parseDimension(a, attr, anchor);
                    break;
                case 6:
                    pivot = a.getInteger(attr, pivot);
                    break;
                case 7:
                    rotation = a.getFloat(attr, rotation);
                    break;
                case 8:
                    duration = a.getInteger(attr, duration);
                    break;
                case 9:
                    scale = a.getFloat(attr, scale);
                    break;
                case 10: {
                    int type = a.peekValue(attr).type;
                    // A resource reference gives the id directly. A string is kept in reference,
                    // and when it holds a slash after its first character it is also resolved to
                    // an id, with -1 if it is not a resource.
                    if (type == TypedValue.TYPE_REFERENCE) {
                        referenceId = a.getResourceId(attr, -1);
                    } else if (type == TypedValue.TYPE_STRING) {
                        reference = a.getString(attr);
                        if (reference.indexOf("/") > 0) {
                            referenceId = a.getResourceId(attr, -1);
                        }
                    } else {
                        a.getInteger(attr, referenceId);
                    }
                    break;
                }
            }
        }

        // Returns the TypedArray to the system pool, so it must follow the last read: a recycled
        // array may not be used again.
        a.recycle();
    }
}
