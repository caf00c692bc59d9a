package unnamed;

/** Written from its implementer (CompatApi): an optional flag, null when it is not known. */
public interface ez6 {
    Boolean k();
}
