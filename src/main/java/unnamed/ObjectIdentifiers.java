package unnamed;

/** Written from its callers (Bouncy Castle's PKCSObjectIdentifiers and OIWObjectIdentifiers): the identifiers OAEP parameters name. */
public final class ObjectIdentifiers {
    public static final AlgorithmOid SHA1 = new AlgorithmOid("1.3.14.3.2.26");
    public static final AlgorithmOid MASK_GENERATION = new AlgorithmOid("1.2.840.113549.1.1.8");
    public static final AlgorithmOid P_SPECIFIED = new AlgorithmOid("1.2.840.113549.1.1.9");

    private ObjectIdentifiers() {
    }
}
