package unnamed;

/** Written from its callers: reports whether a flag is set (FlagAdapter). */
public interface FlagSource {
    boolean isFlagSet();
}
