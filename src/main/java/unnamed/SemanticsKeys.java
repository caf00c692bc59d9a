package unnamed;

/**
 * Stand-in for the semantics property keys ArticleTransform's semantics blocks set: a boolean
 * flag (Compose's IsTraversalGroup) and a size (a width and height pair).
 */
public final class SemanticsKeys {
    public static final SemanticsKey flagKey = new SemanticsKey("IsTraversalGroup");
    public static final SemanticsKey sizeKey = new SemanticsKey("Size");

    private SemanticsKeys() {
    }
}
