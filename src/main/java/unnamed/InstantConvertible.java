package unnamed;

/** Written from its implementer (EpochInstant): parsed date-time fields that make an instant. */
public interface InstantConvertible {
    TimeInstant toInstant();
}
