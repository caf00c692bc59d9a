package unnamed;

/** Written from its callers (YearMonthConverter, ConverterBase): a kotlinx-datetime format's intermediate, partly parsed value. */
public interface RawValue {
}
