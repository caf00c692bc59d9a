package unnamed;

/** Written for OffsetHoursField, OffsetMinutesField and OffsetSecondsField (kotlinx-datetime's UTC offset fields): a two-digit part of an offset. */
public abstract class OffsetField {
    public final String name;
    public final PaddingStyle padding;

    protected OffsetField(String name, PaddingStyle padding) {
        this.name = name;
        this.padding = padding;
    }

    @Override
    public String toString() {
        return name;
    }
}
