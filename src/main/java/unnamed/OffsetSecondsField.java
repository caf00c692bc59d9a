package unnamed;

/** Written from its caller (FormatStep): the seconds of a UTC offset (kotlinx-datetime's OffsetSecondsDirective's field). */
public final class OffsetSecondsField extends OffsetField {
    public OffsetSecondsField(PaddingStyle padding) {
        super("offsetSeconds", padding);
    }
}
