/*
 * Exposes UtcOffsetFields' mutable offsetMinutesOfHour as one shared Kotlin property reference;
 * get and set cast the receiver to UtcOffsetFields and use its field directly.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Written from its caller (ReaderFontSpecs): the property reference UtcOffsetFields::offsetMinutesOfHour, as
 * OffsetSecondsProperty is for offsetSecondsOfMinute.
 */
public final class SecondarySpecSource extends MutablePropertyReference1Impl {
    public static final SecondarySpecSource INSTANCE = new SecondarySpecSource();

    private SecondarySpecSource() {
        super(UtcOffsetFields.class, "offsetMinutesOfHour", "getOffsetMinutesOfHour()Ljava/lang/Integer;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((UtcOffsetFields) receiver).offsetMinutesOfHour;
    }

    /**
     * A value that is not an Integer throws ClassCastException here, while null is stored as is.
     */
    @Override
    public void set(Object receiver, Object value) {
        ((UtcOffsetFields) receiver).offsetMinutesOfHour = (Integer) value;
    }
}
