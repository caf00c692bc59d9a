package unnamed;

/** Stand-in (protobuf's Internal.EnumLite): an enum constant with its wire number. */
public interface IntValued {
    int getValue();
}
