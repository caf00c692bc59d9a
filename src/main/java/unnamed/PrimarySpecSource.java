/*
 * One shared reference to UtcOffsetFields.offsetHours. Its get and set cast the receiver and touch
 * the field directly, and the JVM getter signature goes to the superclass for reflection.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Written from its caller (ReaderFontSpecs): the property reference UtcOffsetFields::offsetHours, as
 * OffsetSecondsProperty is for offsetSecondsOfMinute.
 */
public final class PrimarySpecSource extends MutablePropertyReference1Impl {
    public static final PrimarySpecSource INSTANCE = new PrimarySpecSource();

    private PrimarySpecSource() {
        super(UtcOffsetFields.class, "offsetHours", "getOffsetHours()Ljava/lang/Integer;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((UtcOffsetFields) receiver).offsetHours;
    }

    /**
     * value must be an Integer or null; anything else throws ClassCastException.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((UtcOffsetFields) receiver).offsetHours = (Integer) value;
    }
}
