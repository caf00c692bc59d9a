package unnamed;

/** Written from its caller (ObjectFactory2 kinds 24 and 25; kotlinx-datetime's UtcOffsetFormat.Builder as a DateTimeFormatBuilder): build gives the recorded formats. */
public interface FormatBuilder extends u2 {
    CompositeFormat build();
}
