package unnamed;

/** Stand-in (Tink's FIPS marker): whether a key type may be used in FIPS-only mode. */
public interface FipsAware {
    boolean isFipsCompatible();
}
