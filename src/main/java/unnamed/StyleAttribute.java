/*
 * Reads one custom attribute from an XML element into a typed holder and stores it by name.
 * parseAttributes scans the element through StyleableIds.customAttribute, collecting a name, a
 * value and a numeric type code, and builds a StyleAttribute only if both name and value were
 * found. setValue routes the boxed value into the field matching the type code, so type must be
 * set before setValue is called, as the copy constructor and parseAttributes both do.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

public final class StyleAttribute {
    public float floatValue;
    public boolean booleanValue;
    /**
     * Type code that decides which value field setValue fills, and parseAttributes assigns codes 1
     * to 8.
     */
    public int type;
    public int intValue;
    public int colorValue;
    /**
     * True when the name came from the index 10 attribute rather than from index 0.
     */
    public boolean fromStyle;
    public String stringValue;

    /**
     * Copies only the type of other, not its value or fromStyle. The value must be of the boxed
     * class that type expects, or setValue throws ClassCastException.
     */
    public StyleAttribute(StyleAttribute other, Object value) {
        this.fromStyle = false;
        other.getClass();
        this.type = other.type;
        this.setValue(value);
    }

    public static void parseAttributes(Context context, XmlResourceParser parser, HashMap out) {
        TypedArray ta = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StyleableIds.customAttribute);
        int count = ta.getIndexCount();
        String name = null;
        Object value = null;
        int type = 0;
        boolean fromStyle = false;
        // Later attributes overwrite earlier ones, so when an element sets several value
        // attributes only the last one read is kept, along with its type.
        for (int i = 0; i < count; ++i) {
            int attrKey = ta.getIndex(i);
            if (attrKey == 0) {
                name = ta.getString(attrKey);
                if (name != null && name.length() > 0) {
                    // Capitalises only the first letter, e.g. textColor becomes TextColor, while a
                    // name from index 10 is kept as written.
                    char first = Character.toUpperCase(name.charAt(0));
                    name = first + name.substring(1);
                }
            } else if (attrKey == 10) {
                name = ta.getString(attrKey);
                fromStyle = true;
            } else if (attrKey == 1) {
                value = ta.getBoolean(attrKey, false);
                type = 6;
            } else if (attrKey == 3) {
                value = ta.getColor(attrKey, 0);
                type = 3;
            } else if (attrKey == 2) {
                value = ta.getColor(attrKey, 0);
                type = 4;
            } else if (attrKey == 7) {
                float val = ta.getDimension(attrKey, 0.0f);
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the dimension is scaled by display
                // density, e.g. 4 at density 2 gives 8.0, whereas index 4 keeps the raw dimension.
                value = TypedValue.applyDimension(1, val, context.getResources().getDisplayMetrics());
                type = 7;
            } else if (attrKey == 4) {
                value = ta.getDimension(attrKey, 0.0f);
                type = 7;
            } else if (attrKey == 5) {
                // A missing float reads as NaN, and a missing integer as -1.
                value = ta.getFloat(attrKey, Float.NaN);
                type = 2;
            } else if (attrKey == 6) {
                value = ta.getInteger(attrKey, -1);
                type = 1;
            } else if (attrKey == 9) {
                value = ta.getString(attrKey);
                type = 5;
            } else if (attrKey == 8) {
                int resId = ta.getResourceId(attrKey, -1);
                // Falls back to reading a plain integer when the attribute is not a resource
                // reference, and -1 remains when neither is present.
                if (resId == -1) {
                    resId = ta.getInt(attrKey, -1);
                }
                value = resId;
                type = 8;
            }
        }
        // Nothing is stored without both a name and a value, and HashMap.put replaces any earlier
        // entry with the same name.
        if (name != null && value != null) {
            StyleAttribute attr = new StyleAttribute();
            attr.type = type;
            attr.fromStyle = fromStyle;
            attr.setValue(value);
            out.put(name, attr);
        }
        // Returns the TypedArray to the platform after all reads, and it must not be read
        // afterwards.
        ta.recycle();
    }

    public StyleAttribute() {}

    /**
     * Each type code pairs with the boxed class that parseAttributes stores with it: 1 Integer, 2
     * Float, 3 and 4 Integer colours, 5 String, 6 Boolean, 7 Float and 8 Integer. An unmatched
     * code leaves every field unchanged.
     */
    public final void setValue(Object value) {
        switch (MiscUtils.zeroBasedIndex(this.type)) {
            case 0:
                this.intValue = (Integer) value;
                break;
            case 1:
            case 6:
                this.floatValue = (Float) value;
                break;
            case 2:
            case 3:
                this.colorValue = (Integer) value;
                break;
            case 4:
                this.stringValue = (String) value;
                break;
            case 5:
                this.booleanValue = (Boolean) value;
                break;
            case 7:
                this.intValue = (Integer) value;
                break;
        }
    }
}
