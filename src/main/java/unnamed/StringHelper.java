package unnamed;

/** Written from its caller (ResultItemLambda): a label and a value as one string ("PMID " and the PMID). */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String label, Object value) {
        return label + value;
    }
}
