package unnamed;

/** Written from its callers (kotlin-reflect's DescriptorKindFilter): which kinds of declarations a scope query wants. */
public final class DescriptorKindFilter {
    public static final int FUNCTIONS_MASK = 1 << 4;
    public static final int VARIABLES_MASK = 1 << 5;
    public static final DescriptorKindFilter FUNCTIONS = new DescriptorKindFilter(FUNCTIONS_MASK);
    public static final DescriptorKindFilter VARIABLES = new DescriptorKindFilter(VARIABLES_MASK);
    /** Classes, objects and type aliases (kotlin-reflect's CLASSIFIERS_MASK). */
    public static final int CLASSIFIER_MASK = 0b111;
    public final int kindMask;
    /** Kinds of declaration the query leaves out. */
    public final java.util.List excludes;

    public DescriptorKindFilter(int kindMask) {
        this(kindMask, java.util.Collections.emptyList());
    }

    public DescriptorKindFilter(int kindMask, java.util.List excludes) {
        this.kindMask = kindMask;
        this.excludes = excludes;
    }

    public boolean accepts(int kind) {
        return (kindMask & kind) != 0;
    }
}
