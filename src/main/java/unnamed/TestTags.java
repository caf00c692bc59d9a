package unnamed;

/**
 * Written from its callers (the library screen's claim card and settings button): Compose's Modifier.testTag, a
 * semantics property (SemanticsReceiver.TEST_TAG) that tests find the node by.
 */
public final class TestTags {
    private TestTags() {
    }

    public static Modifier2 tag(Object modifier, String tag) {
        return SemanticsModifiers.semantics(modifier, properties -> {
            ((SemanticsReceiver) properties).put(SemanticsReceiver.TEST_TAG, tag);
            return kotlin.Unit.INSTANCE;
        });
    }
}
