/*
 * Property reference to ValueHolder2.value. The shared VALUE instance reads the field directly in
 * get, and a non-ValueHolder2 argument throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ValuePropertyReference extends PropertyReference1Impl {
    public static final ValuePropertyReference VALUE = new ValuePropertyReference(ValueHolder2.class, "value", "getValue()Ljava/lang/String;", 0);

    public ValuePropertyReference(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((ValueHolder2) obj).value;
    }
}
