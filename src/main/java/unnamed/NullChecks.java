package unnamed;

/**
 * Written from its callers (FlatArrayMap, ArrayMapEntry, OneShotPreDrawListener): a null argument
 * failure. Named here at its callers; they called it through KeyTemplateArgs, a name the tree also
 * uses for Tink key-format arguments.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
