package unnamed;

/** Written from its callers (kotlin-reflect's DescriptorKindFilter): which kinds of declarations a scope query wants. */
public final class DescriptorKindFilter {
    public static final int FUNCTIONS_MASK = 1 << 4;
    public static final int VARIABLES_MASK = 1 << 5;
    public static final DescriptorKindFilter FUNCTIONS = new DescriptorKindFilter(FUNCTIONS_MASK);
    public static final DescriptorKindFilter VARIABLES = new DescriptorKindFilter(VARIABLES_MASK);
    public final int kindMask;

    public DescriptorKindFilter(int kindMask) {
        this.kindMask = kindMask;
    }

    public boolean accepts(int kind) {
        return (kindMask & kind) != 0;
    }
}
