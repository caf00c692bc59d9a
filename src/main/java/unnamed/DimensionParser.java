package unnamed;

import android.content.res.TypedArray;

/** Written from its caller (ViewAttributes): ConstraintSet's lookupID, an attribute read as a view id reference, or as a plain integer when it is none. */
public final class DimensionParser {
    private DimensionParser() {
    }

    public static int parseDimension(TypedArray array, int index, int defaultValue) {
        int id = array.getResourceId(index, defaultValue);
        if (id == -1) {
            id = array.getInt(index, -1);
        }
        return id;
    }
}
