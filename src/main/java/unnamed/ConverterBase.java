package unnamed;

/**
 * Written from its caller (YearMonthConverter): kotlinx-datetime's AbstractDateTimeFormat, a format
 * over a structure (getSource) that parses into an intermediate value (starting from
 * getSerializer's empty one) and converts that into the result.
 */
public abstract class ConverterBase {
    public abstract ValueSource getSource();

    public abstract RawValue getSerializer();

    public abstract Object convert(RawValue value);
}
