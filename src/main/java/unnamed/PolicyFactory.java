package unnamed;

/** Written from its caller (ReaderUtils2.resolvePolicy): g makes the descriptor visibility of a visibility PolicyRegistry has none for. */
public final class PolicyFactory {
    private PolicyFactory() {
    }

    public static cl1 g(NamedPolicy visibility) {
        return new cl1(visibility);
    }
}
