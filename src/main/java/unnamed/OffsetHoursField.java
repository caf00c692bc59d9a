package unnamed;

/** Written from its caller (ObjectFactory2 kinds 24 to 26, FormatStep): the hours of a UTC offset (kotlinx-datetime's OffsetHoursDirective's field). */
public final class OffsetHoursField extends OffsetField {
    public OffsetHoursField(PaddingStyle padding) {
        super("offsetHours", padding);
    }
}
