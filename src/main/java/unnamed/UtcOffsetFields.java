package unnamed;

/**
 * Written from its callers (OffsetSecondsProperty, PrimarySpecSource, SecondarySpecSource):
 * kotlinx-datetime's UtcOffset field container, the parts of an offset being parsed or formatted;
 * null while a part is unset.
 */
public class UtcOffsetFields {
    public Integer offsetHours;
    public Integer offsetMinutesOfHour;
    public Integer offsetSecondsOfMinute;
}
