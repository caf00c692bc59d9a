package unnamed;

/** Written from its callers (FileTextReader): what value a reader expected, for its error message. */
public interface ValueExpectation {
    String describeExpectation();
}
