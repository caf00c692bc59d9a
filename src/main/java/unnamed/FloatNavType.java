/*
 * Converts float navigation arguments between strings, Bundle entries and boxed Float values.
 */
package unnamed;

import android.os.Bundle;

public final class FloatNavType extends NavArgumentType {
    @Override
    public final String typeName() {
        return "float";
    }

    @Override
    public final Object parse(String str) {
        // Throws NumberFormatException for text that is not a float.
        return Float.valueOf(Float.parseFloat(str));
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        float floatValue = ((Number) obj).floatValue();
        str.getClass();
        bundle.putFloat(str, floatValue);
    }

    @Override
    public final Object get(String str, Bundle bundle) {
        bundle.getClass();
        float f = bundle.getFloat(str, Float.MIN_VALUE);
        // A read with Float.MIN_VALUE as the default cannot tell a missing key from a stored
        // MIN_VALUE, so a second read with MAX_VALUE as the default decides. Only a missing key
        // returns both defaults.
        if (f != Float.MIN_VALUE || bundle.getFloat(str, Float.MAX_VALUE) != Float.MAX_VALUE) {
            return Float.valueOf(f);
        }
        NavTypeErrors.missingArgument(str);
        throw null;
    }

    protected FloatNavType() {
        super(false);
    }
}
