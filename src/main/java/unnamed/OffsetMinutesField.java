package unnamed;

/** Written from its caller (ObjectFactory2 kinds 24 to 26, FormatStep): the minutes of a UTC offset (kotlinx-datetime's OffsetMinutesDirective's field). */
public final class OffsetMinutesField extends OffsetField {
    public OffsetMinutesField(PaddingStyle padding) {
        super("offsetMinutes", padding);
    }
}
