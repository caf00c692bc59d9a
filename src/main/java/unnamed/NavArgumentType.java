/*
 * Base for navigation argument types: subclasses read a value from a Bundle, parse one from a
 * string, write one into a Bundle and give the name that toString returns. Four shared built-in
 * instances are defined, of which only NULLABLE_TYPE accepts null.
 */
package unnamed;

import android.os.Bundle;

public abstract class NavArgumentType {
    /**
     * The first constructor argument selects the built-in kind, with codes 0 to 3 spread over the
     * four constants.
     */
    public static final BuiltInArgumentType INT_TYPE = new BuiltInArgumentType(1, false);
    public static final BuiltInArgumentType LONG_TYPE = new BuiltInArgumentType(2, false);
    public static final BuiltInArgumentType STRING_TYPE = new BuiltInArgumentType(0, false);
    public static final BuiltInArgumentType NULLABLE_TYPE = new BuiltInArgumentType(3, true);
    public final boolean nullable;

    public abstract Object get(String key, Bundle bundle);

    public abstract Object parse(String value);

    public abstract void put(Bundle bundle, String key, Object value);

    public NavArgumentType(boolean nullable) {
        this.nullable = nullable;
    }

    public boolean isEqual(Object obj, Object obj2) {
        // By default two values count as equal under ObjectUtils.equal; subclasses may override
        // this.
        return ObjectUtils.equal(obj, obj2);
    }

    /**
     * By default the previous value obj is ignored and the string is parsed afresh.
     */
    public Object parseValue(Object obj, String value) {
        return parse(value);
    }

    public abstract String typeName();

    @Override
    public final String toString() {
        return typeName();
    }
}
